/*
 * Renders a horizontally scrolling row of category labels from the categories prop and tracks
 * which one is selected. The selected index lives in a local ref. A watch seeds that ref from
 * modelValue at once and then follows it whenever the parent changes it. A tap on a label writes
 * its index into the ref and emits both update:modelValue and filiterData with that index, so a
 * parent can bind with v-model and react to the choice. Only items whose isTask is true get a
 * label, but indices count every item in the array.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class GenComponentsBusinessCategory : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Both props are read through the $props delegate and take their types and defaults from the
     * props declaration in the companion.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var categories: UTSArray<TaskCategoryItem> by `$props`

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var modelValue: Number by `$props`

    companion object {
        // Builds the component state and returns its render function
        var setup: (GenComponentsBusinessCategory) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessCategory
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // The initial 0 is replaced by modelValue before the first render, because the watch
            // below is immediate.
            val currentIndex = ref<Number>(0)
            // Keep the selected index in sync with the bound model value
            watch(fun(): Number {
                return __props.modelValue
            }, fun(newValue: Number) {
                // Taps also write this ref, so the highlight can differ from modelValue until the
                // parent passes the new value back down.
                currentIndex.value = newValue
            }, WatchOptions(immediate = true))
            // The ref is set before emitting, so the tapped label is highlighted even if the
            // parent ignores update:modelValue. For example, tapping the third array entry emits
            // index 2 with both events.
            val handleCategorySelect = fun(item: TaskCategoryItem, index: Number) {
                currentIndex.value = index
                emit("update:modelValue", index)
                emit("filiterData", index)
            }
            onMounted(fun() {})
            return fun(): Any? {
                return _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "class" to "category-scroll", "style" to _nS(_uM("flex-direction" to "row"))), _uA(
                    _cE("view", _uM("class" to "category"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.categories, fun(item, number, __index, _cached): Any {
                            return _cE(Fragment, null, _uA(
                                if (item.isTask) {
                                    // The key and the selection index are the item's position in
                                    // the whole categories array. For [A (isTask false), B (isTask
                                    // true)], only B is shown, and it uses index 1.
                                    _cE("text", _uM("key" to number, "class" to _nC(_uA(
                                        "category-item",
                                        if (numberEquals(number, currentIndex.value)) {
                                            "category-item-active"
                                        } else {
                                            ""
                                        }
                                    )), "onClick" to fun(){
                                        handleCategorySelect(item, number)
                                    }), _tD(item.name), 11, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // Items that are not tasks render only a v-if comment node, so
                                    // they take up a list slot without showing anything.
                                    _cC("v-if", true)
                                }
                            ), 64)
                        }), 256)
                    ))
                ), 4)
            }
        }
        /**
         * The merged style map is built once from styles0, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // An active label carries both category-item and category-item-active, and the
                // active entry sets its own color and background.
                return _uM(
                    "category-scroll" to _pS(_uM("flexDirection" to "row", "width" to "100%")),
                    "category" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "15rpx", "paddingBottom" to "10rpx", "paddingLeft" to "15rpx", "display" to "flex", "flexDirection" to "row")),
                    "category-item" to _pS(_uM("marginRight" to "20rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "borderBottomRightRadius" to "8rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "52rpx", "lineHeight" to "52rpx", "color" to "rgba(255,255,255,0.6)", "fontSize" to "28rpx")),
                    "category-item-active" to _pS(_uM("!color" to "#17FCD6", "backgroundColor" to "#002719"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two events that handleCategorySelect emits.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "filiterData" to null)
        /**
         * The categories default is a factory that gives each instance a new empty array, which
         * renders no labels. modelValue defaults to 0, which selects the first array position.
         */
        var props = _nP(_uM("categories" to _uM("type" to "Array", "default" to fun(): UTSArray<TaskCategoryItem> {
                return UTSArray()
            }), "modelValue" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "categories",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
