package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsBusinessAiCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var imageSrc: String by `$props`
    open var isHidden: Boolean by `$props`
    open var cardClass: String by `$data`
    open var titleClass: UTSArray<String> by `$data`
    open var subtitleClass: UTSArray<String> by `$data`
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("view", _uM("class" to _nC(_uA(
                "ai-card",
                "ai-card-large",
                cardClass,
                _uM("is-hidden" to isHidden)
            ))), _uA(
                _cE("view", _uM("class" to "card-content"), _uA(
                    _cE("text", _uM("class" to _nC(titleClass)), _tD(title), 3 /* TEXT, CLASS */)
                )),
                _cE("image", _uM("class" to "card-image", "src" to imageSrc, "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                    "src"
                ))
            ), 2 /* CLASS */)
        }
    }
    override fun `data`(): Map<String, Any?> {
        return _uM("cardClass" to computed(fun(): String {
            return "ai-card-background"
        }
        ), "titleClass" to computed(fun(): UTSArray<String> {
            return _uA(
                "card-title",
                "ai-card-text-gradient"
            )
        }
        ), "subtitleClass" to computed(fun(): UTSArray<String> {
            return _uA(
                "card-subtitle",
                "ai-card-text-gradient"
            )
        }
        ))
    }
    companion object {
        var name = "AICard"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM("title" to _uM("type" to "String", "required" to true), "imageSrc" to _uM("type" to "String", "required" to true), "isHidden" to _uM("type" to "Boolean", "default" to false))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isHidden"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ai-card" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "height" to "140rpx", "minWidth" to "300rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "flexDirection" to "row", "marginTop" to "5rpx", "marginRight" to "8rpx", "marginBottom" to "5rpx", "marginLeft" to 0, "opacity" to 1, "transitionProperty" to "width,height,padding,opacity", "transitionDuration" to "0.3s")), "ai-card-background" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#161922")), "card-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "zIndex" to 2)), "card-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx", "marginRight" to "5rpx")), "card-subtitle" to _pS(_uM("fontSize" to 28, "fontWeight" to "bold", "lineHeight" to "40rpx")), "ai-card-text-gradient" to _pS(_uM("color" to "#2DF4F6")), "card-image" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "zIndex" to 1)), "is-hidden" to _pS(_uM("width" to 0, "height" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "opacity" to 0)), "@TRANSITION" to _uM("ai-card" to _uM("property" to "width,height,padding,opacity", "duration" to "0.3s")))
            }
    }
}
