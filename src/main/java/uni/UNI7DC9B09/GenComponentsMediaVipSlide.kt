package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsMediaVipSlide : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "slide-main"), _uA(
            _cE("swiper", _uM("class" to "slide-image"), _uA(
                _cE("swiper-item", null, _uA(
                    _cE("image", _uM("src" to "/static/v2/sample.png", "style" to _nS(_uM("width" to "750rpx", "height" to "750rpx"))), null, 4)
                )),
                _cE("swiper-item", null, _uA(
                    _cE("image", _uM("src" to "/static/v2/sample.png", "style" to _nS(_uM("width" to "750rpx", "height" to "750rpx"))), null, 4)
                ))
            )),
            _cE("view", _uM("class" to "slide-mask"), _uA(
                _cE("text", _uM("class" to "title"), _tD(`$t`("vipSlide.title")), 1),
                _cE("text", _uM("class" to "sub-title"), _tD(`$t`("vipSlide.subtitle")), 1)
            ))
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("slide-main" to _pS(_uM("position" to "relative", "width" to "750rpx", "height" to "750rpx", "overflow" to "hidden")), "navbar" to _pS(_uM("position" to "absolute", "zIndex" to 10, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "left" to 0, "top" to 0)), "slide-image" to _pS(_uM("width" to "750rpx", "height" to "750rpx")), "slide-mask" to _pS(_uM("position" to "absolute", "bottom" to 0, "height" to "200rpx", "zIndex" to 100, "width" to "750rpx", "backgroundImage" to "linear-gradient(180deg, rgba(21,25,34,0.00) 0%, rgba(21,25,34,0.65) 61%, #101219 100%)", "display" to "flex", "flexDirection" to "column")), "title" to _pS(_uM("color" to "#ffffff", "fontSize" to "40rpx", "fontWeight" to "bold", "paddingLeft" to "50rpx", "paddingTop" to "50rpx")), "sub-title" to _pS(_uM("color" to "#cccccc", "paddingLeft" to "50rpx", "fontSize" to "28rpx", "paddingTop" to "10rpx")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
