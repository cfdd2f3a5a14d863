/*
 * Renders a 120rpx circle holding one image. The outer view rounds and clips, and the image fills
 * it in aspectFill mode, so it is cropped rather than stretched. It takes only the iconUrl prop,
 * emits nothing and keeps no state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/** A voice's cover: its round image from iconUrl. */
open class GenComponentsMediaAudioHead : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var iconUrl: String by `$props`
    companion object {
        var setup: (GenComponentsMediaAudioHead) -> Any? = fun(__props): Any? {
            // setup needs no instance or store. The render function reads iconUrl on each render,
            // so a new URL replaces the image.
            return fun(): Any? {
                return _cE("view", _uM("class" to "audio-head"), _uA(
                    _cE("image", _uM("class" to "audio-head-image", "src" to __props.iconUrl, "mode" to "aspectFill"), null, 8, _uA("src"))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A radius of 60rpx, half of the 120rpx side, together with hidden overflow is
                // what makes the square image round.
                return _uM(
                    "audio-head" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx", "overflow" to "hidden", "backgroundColor" to "#1F2229")),
                    "audio-head-image" to _pS(_uM("width" to "120rpx", "height" to "120rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("iconUrl" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("iconUrl")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * This is the class other templates resolve this head by.
 */
val GenComponentsMediaAudioHeadClass = CreateVueComponent(GenComponentsMediaAudioHead::class.java)
