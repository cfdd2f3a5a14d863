/*
 * Renders one row for choosing a model. When a model object is given, the row shows its icon,
 * label and description, plus an optional VIP badge and a check mark for the selected state. With
 * no model, it shows a localized prompt instead. The props declared in the companion feed the
 * setup function, which builds two computed values (icon URL and badge visibility) and returns a
 * render function that reads them and the props on every render. A trailing arrow icon depends on
 * the arrow prop, and the row background always comes from backgroundColor.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS

open class GenComponentsBusinessModelItem : VueComponent {
    /**
     * Each of the four props is delegated to `$props`, so reads return the values passed by the
     * parent, or the defaults declared in the companion's props map.
     */
    open var model: UTSJSONObject? by `$props`
    open var selected: Boolean by `$props`
    open var arrow: Boolean by `$props`
    open var backgroundColor: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup = fun(__props: GenComponentsBusinessModelItem): Any {
            // The `!!` throws if setup runs without a current component instance, so this function
            // must only be called during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessModelItem
            val _cache = __ins.renderCache
            // Only the holder object is captured here; its value is read inside showVip each time
            // that computed runs.
            val iosAudited = (useBase().iosAudited)
            val iconUrl = computed<String>(fun(): String {
                var icon = __props.model?.getString("icon") ?: ""
                if (icon == "") {
                    return ""
                }
                return if (icon.startsWith("http://") || icon.startsWith("https://")) {
                    icon
                } else {
                    "/static/v2/" + icon
                }
            }
            )
            val showVip = computed<Boolean>(fun(): Boolean {
                // ios 审核中隐藏vip 标志
                if (__props.model == null) {
                    return false
                }
                // getArray can return null when the key is absent, which is treated the same as an
                // empty list: no badge.
                var notMemberTypes = __props.model!!.getArray("notMemberTypes")
                // The badge appears only when the model lists at least one entry and the audit
                // flag is false; an empty array or a true flag both hide it.
                if (notMemberTypes != null && notMemberTypes.length > 0 && !iosAudited.value) {
                    return true
                }
                return false
            }
            )
            // Children are keyed 0 or 1 for the model and placeholder branches and 2 for the
            // arrow, which keeps the two main branches distinct when model switches between null
            // and non-null.
            return fun(): Any? {
                val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
                return _cE("view", _uM("class" to "g-flex g-rows model g-space-between", "style" to _nS(_uM("backgroundColor" to _ctx.backgroundColor))), _uA(
                    if (_ctx.model != null) {
                        // Inside this branch model is non-null, which is what the later `model!!`
                        // reads rely on.
                        _cE("view", _uM("key" to 0, "class" to "g-flex g-rows model"), _uA(
                            _cE("image", _uM("src" to iconUrl.value, "class" to "model-image", "mode" to "widthFix"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "g-flex g-columns", "style" to _nS(_uM("flex" to "10"))), _uA(
                                _cE("view", _uM("class" to "g-rows g-flex-vcenter"), _uA(
                                    _cE("text", _uM("class" to "model-title"), _tD(_ctx.model!!.getString("label")), 1),
                                    if (isTrue(showVip.value)) {
                                        // The VIP icon gets a 10rpx left margin so it sits apart
                                        // from the label text.
                                        _cV(_component_g_icons, _uM("key" to 0, "style" to _nS(_uM("margin-left" to "10rpx")), "name" to "vip", "color" to "#0FFFCB", "size" to "40"), null, 8, _uA(
                                            "style"
                                        ))
                                    } else {
                                        // When a condition is false, a comment node fills its
                                        // place so the sibling list keeps the same length.
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "model-desc"), _tD(_ctx.model!!.getString("desc")), 1)
                            ), 4),
                            if (isTrue(_ctx.selected)) {
                                // The check mark is drawn only when the parent passes selected as
                                // true, and it sits at the right edge of the model block.
                                _cV(_component_g_icons, _uM("key" to 0, "style" to _nS(_uM("margin-right" to "10rpx")), "name" to "gou-2", "color" to "#0FFFCB", "size" to "25"), null, 8, _uA(
                                    "style"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        // Placeholder shown when model is null; its fixed 90rpx height differs
                        // from the 120rpx set by the "model" class.
                        _cE("view", _uM("key" to 1, "class" to "g-flex g-rows g-flex-vcenter", "style" to _nS(_uM("height" to "90rpx"))), _uA(
                            _cE("text", _uM("class" to "model-title"), _tD(_ctx.`$t`("ai.common.selectModel")), 1)
                        ), 4)
                    },
                    if (isTrue(_ctx.arrow)) {
                        // The arrow is added after either branch and sits at the far end of the
                        // row, which spaces its children between the two ends.
                        _cV(_component_g_icons, _uM("key" to 2, "name" to "gengduo", "size" to "26", "color" to "#888"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any>()
        /**
         * Defaults: model null, which shows the placeholder; selected and arrow false;
         * backgroundColor "#161922".
         */
        var props = _nP(_uM("model" to _uM("type" to "Object" /* Object | String | Number | Boolean | Array | Date | Function | null */, "default" to null), "selected" to _uM("type" to "Boolean" /* Object | String | Number | Boolean | Array | Date | Function | null */, "default" to false), "arrow" to _uM("type" to "Boolean" /* Object | String | Number | Boolean | Array | Date | Function | null */, "default" to false), "backgroundColor" to _uM("type" to "String" /* Object | String | Number | Boolean | Array | Date | Function | null */, "default" to "#161922")))
        /**
         * All four props are listed for casting, including the object-typed model.
         */
        var propsNeedCastKeys = _uA(
            "model",
            "selected",
            "arrow",
            "backgroundColor"
        )
        /**
         * Built lazily on first access, so styles0 is evaluated once and the merged result is
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "model" class gives a 120rpx-tall rounded flex row that grows to fill space;
                // "model-image" sets a 100rpx square with rounded corners.
                return _uM("model" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "height" to "120rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "alignItems" to "center", "justifyContent" to "space-between", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "model-image" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "marginRight" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "model-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "marginLeft" to "10rpx", "fontWeight" to "bold")), "model-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "free" to _pS(_uM("fontSize" to "24rpx", "color" to "#1BFBDC", "marginLeft" to "10rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1BFBDC", "borderRightColor" to "#1BFBDC", "borderBottomColor" to "#1BFBDC", "borderLeftColor" to "#1BFBDC", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "paddingTop" to "3rpx", "paddingRight" to "10rpx", "paddingBottom" to "3rpx", "paddingLeft" to "10rpx")), "g-icon-right" to _pS(_uM("color" to "#1BFBDC", "fontSize" to "24rpx")))
            }
    }
}
