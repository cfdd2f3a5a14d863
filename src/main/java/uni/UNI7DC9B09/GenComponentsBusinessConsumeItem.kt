package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenComponentsBusinessConsumeItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var cpuNum: Number by `$props`

    open var iosAudited: Boolean by `$data`

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        var _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
        return if (isTrue(!this.iosAudited)) {
            _cE("view", _uM("key" to 0, "class" to "consume-line"), _uA(
                if (numberEquals(this.cpuNum, 0)) {
                    _cE("text", _uM("key" to 0, "class" to "free"), _tD(`$t`("common.limitedFree")), 1 /* TEXT */)
                } else {
                    _cE(Fragment, _uM("key" to 1), _uA(
                        _cV(_component_g_icons, _uM("name" to "suanliyunying", "size" to "25", "color" to "#10FFCB")),
                        _cE("text", _uM("class" to "consume"), _tD(`$t`("common.consume")), 1 /* TEXT */),
                        _cE("text", _uM("class" to "cpu"), _tD(this.cpuNum), 1 /* TEXT */),
                        _cE("text", _uM("class" to "consume"), _tD(`$t`("common.computePower")), 1 /* TEXT */)
                    ), 64 /* STABLE_FRAGMENT */)
                }
            ))
        } else {
            _cC("v-if", true)
        }
    }

    override fun data(): Map<String, Any?> {
        return _uM("iosAudited" to false);
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("cpuNum" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "cpuNum"
        )
        var components: Map<String, CreateVueComponent> = _uM()

        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("consume-line" to _pS(_uM("backgroundColor" to "#0B0D12", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "cpu" to _pS(_uM("color" to "#10FFCB", "fontSize" to "24rpx")), "consume" to _pS(_uM("color" to "rgba(234,234,234,0.5)", "fontSize" to "24rpx", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "width" to "65rpx")), "free" to _pS(_uM("color" to "#FFFF00", "fontSize" to "28rpx")))
            }
    }
}
