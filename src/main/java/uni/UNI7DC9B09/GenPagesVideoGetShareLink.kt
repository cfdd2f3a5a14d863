package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesVideoGetShareLink : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("name" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "10rpx", "paddingBottom" to "30rpx", "paddingLeft" to "10rpx")), "name-text" to _pS(_uM("fontSize" to "32rpx", "color" to "rgba(234,234,234,0.5)", "fontWeight" to "bold")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass)
        val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass)
        return _cV(_component_GPage, _uM("title" to `$t`("video.shareLink.title"), "left-right-padding" to 10), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(_cV(_component_FormBox, _uM("style" to _nS(_uM("margin" to "20rpx"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(_cE("view", _uM("class" to "name"), _uA(_cE("text", _uM("class" to "name-text"), _tD(`$t`("video.shareLink.openApp")), 1))), _cE("image", _uM("src" to "/static/images/IMG_3659.jpg", "style" to _nS(_uM("width" to "100%", "height" to "-1")), "mode" to "widthFix"), null, 4), _cE("view", _uM("class" to "name"), _uA(_cE("text", _uM("class" to "name-text"), _tD(`$t`("video.shareLink.copyLink")), 1))), _cE("image", _uM("src" to "/static/images/IMG_3660.jpg", "style" to _nS(_uM("width" to "100%", "height" to "-1")), "mode" to "widthFix"), null, 4))
            }
            ), "_" to 1), 8, _uA("style")))
        }
        ), "_" to 1), 8, _uA("title"))
    }
}
