package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAuthDisclosure : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass)
        return _cV(_component_g_page, _uM("title" to "算法公示", "left-right-padding" to 30), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "disclosure"), _uA(
                    _cE("text", _uM("class" to "title"), "算法名称及备案号"),
                    _cE("view", _uM("class" to "item-title g-flex g-flex-vcenter g-space-between"), _uA(
                        _cE("text", _uM("class" to "flex-1 item-title-text"), "算法名称"),
                        _cE("text", _uM("class" to "flex-1 item-title-text"), "备案号")
                    )),
                    _cE("view", _uM("class" to "item g-flex g-flex-vcenter g-space-between"), _uA(
                        _cE("text", _uM("class" to "flex-1 item-text"), "豆包大模型算法"),
                        _cE("text", _uM("class" to "flex-1 item-text"), "网信算备110108823483901230031号")
                    )),
                    _cE("view", _uM("class" to "item g-flex g-flex-vcenter g-space-between"), _uA(
                        _cE("text", _uM("class" to "flex-1 item-text"), "浅风多模态内容生成合成算法"),
                        _cE("text", _uM("class" to "flex-1 item-text"), "网信算备110108866863801240015号")
                    )),
                    _cE("text", _uM("class" to "title"), "算法名称及备案号"),
                    _cE("view", _uM("class" to "item g-flex g-flex-vcenter g-space-between"), _uA(
                        _cE("text", _uM("class" to "flex-1 item-text"), "豆包大模型"),
                        _cE("text", _uM("class" to "flex-1 item-text"), "Beijing-YunQue-20230821")
                    ))
                ))
            )
        }), "_" to 1))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("title" to _uM(".disclosure " to _uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#333333", "height" to "70rpx", "marginTop" to "30rpx", "lineHeight" to "70rpx")), "item-title" to _uM(".disclosure " to _uM("flexDirection" to "row", "width" to "100%")), "item-title-text" to _uM(".disclosure " to _uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#333333")), "item" to _uM(".disclosure " to _uM("marginTop" to "10rpx", "flexDirection" to "row")), "item-text" to _uM(".disclosure " to _uM("fontSize" to "28rpx", "color" to "#666666")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
