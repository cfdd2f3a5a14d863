package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenComponentsBusinessSelectedAiCard : VueComponent {
    open var isVideo: Boolean by `$data`
    open var thumbUrl: String by `$data`
    open var item: UTSJSONObject by `$props`
    override fun data(): Map<String, Any?> {
        return _uM("isVideo" to computed<Boolean>(fun(): Boolean {
            if (item.get("coverUrl") != null) {
                return !numberEquals((item.get("coverUrl") as String).indexOf(".mp4"), -1)
            } else {
                return false
            }
        }), "thumbUrl" to computed<String>(fun(): String {
            return if (isVideo) {
                defaultUrlUtils.formatThumbUrl(item.get("coverUrl") as String, 750, true)
            } else {
                (item.get("coverUrl") as String?) ?: ""
            }
        }))
    }
    override fun `$render`(): Any? {
        // the render cache is read but this template does not use it
        this.`$`.renderCache
        return _cE("view", _uM("class" to "selected-ai-card"), _uA(
            _cE("image", _uM("class" to "selected-ai-card-image", "mode" to "aspectFill", "src" to thumbUrl), null, 8, _uA(
                "src"
            )),
            _cE("text", _uM("class" to "selected-ai-card-title"), _tD(item.get("name")), 1)
        ))
    }
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onCreated(fun() {
        }
        , instance)
    }
    companion object {
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "item" to _uM(
                "type" to "UTSJSONObject",
                "default" to fun(): UTSJSONObject {
                    return _uO()
                }
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("selected-ai-card" to _pS(_uM("display" to "flex", "position" to "relative", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto")), "selected-ai-card-title" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "fontSize" to "32rpx", "color" to "#FFFFFF", "fontWeight" to "bold", "bottom" to "10rpx", "left" to "20rpx", "position" to "absolute", "zIndex" to 1)), "selected-ai-card-image" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "width" to "100%", "height" to "360rpx")))
            }
    }
}
