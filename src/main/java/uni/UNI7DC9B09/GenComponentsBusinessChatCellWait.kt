package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

public open class GenComponentsBusinessChatCellWait : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            // Cycles the highlighted dot (0, 1, 2) every 500 ms
            this.timer = setInterval(fun(){
                if (numberEquals(this.number, 2)) {
                    this.number = 0
                } else {
                    this.number++
                }
            }
            , 500)
            this.haloElement = this.`$refs`["haloRef"] as UniElement
            this.startAnimation()
        }
        , __ins)
        onUnmounted(fun(){
            if (!numberEquals(this.timer, 0)) {
                clearInterval(this.timer)
            }
            if (!numberEquals(this.animationTimer, 0)) {
                clearInterval(this.animationTimer)
            }
        }
        , __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "g-flex g-flex-vcenter"), _uA(
            _cE("view", _uM("class" to "cell-bg g-flex g-flex-center g-flex-vcenter"), _uA(
                _cE("image", _uM("class" to "cell-bg-img", "src" to "/static/v2/wait_cricle.png", "mode" to "scaleToFill")),
                _cE("view", _uM("ref" to "haloRef", "class" to "cell-bg-halo"), _uA(
                    _cE("image", _uM("class" to "cell-bg-halo-img", "src" to "/static/v2/halo.png", "mode" to "scaleToFill"))
                ), 512 /* NEED_PATCH */),
                _cE("image", _uM("class" to "cell-bg-ai", "src" to "/static/v2/ai-p.png", "mode" to "scaleToFill"))
            )),
            _cE("view", _uM("class" to "left g-flex-vcenter g-flex-center"), _uA(
                _cE("view", _uM("class" to _nC(_uM("point" to numberEquals(0, _ctx.number), "point2" to numberEquals(1, _ctx.number), "point3" to numberEquals(2, _ctx.number)))), null, 2),
                _cE("view", _uM("class" to _nC(_uM("point2" to numberEquals(0, _ctx.number), "point3" to numberEquals(1, _ctx.number), "point" to numberEquals(2, _ctx.number)))), null, 2),
                _cE("view", _uM("class" to _nC(_uM("point3" to numberEquals(0, _ctx.number), "point" to numberEquals(1, _ctx.number), "point2" to numberEquals(2, _ctx.number)))), null, 2)
            ))
        ))
    }
    open var timer: Number
        get() {
            return this.`$data`["timer"] as Number
        }
        set(value) {
            this.`$data`["timer"] = value
        }
    open var number: Number
        get() {
            return this.`$data`["number"] as Number
        }
        set(value) {
            this.`$data`["number"] = value
        }
    open var haloElement: UniElement?
        get() {
            return this.`$data`["haloElement"] as UniElement?
        }
        set(value) {
            this.`$data`["haloElement"] = value
        }
    open var rotateAngle: Number
        get() {
            return this.`$data`["rotateAngle"] as Number
        }
        set(value) {
            this.`$data`["rotateAngle"] = value
        }
    open var animationTimer: Number
        get() {
            return this.`$data`["animationTimer"] as Number
        }
        set(value) {
            this.`$data`["animationTimer"] = value
        }
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("timer" to 0 as Number, "number" to 0 as Number, "haloElement" to null as UniElement?, "rotateAngle" to 0 as Number, "animationTimer" to 0 as Number)
    }
    open var startAnimation = ::gen_startAnimation_fn
    open fun gen_startAnimation_fn() {
        // Rotates the halo by 5 degrees roughly every frame
        this.animationTimer = setInterval(fun(){
            this.rotateAngle = this.rotateAngle + 5
            if (this.rotateAngle >= 360) {
                this.rotateAngle = 0
            }
            this.haloElement?.style?.setProperty("transform", "rotate(" + this.rotateAngle.toString(10) + "deg)")
        }
        , 16)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsBusinessChatCellWait.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cell-bg" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "position" to "relative")), "cell-bg-img" to _pS(_uM("width" to "110rpx", "height" to "110rpx", "position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 0)), "cell-bg-ai" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "position" to "absolute", "top" to "23rpx", "left" to "23rpx", "zIndex" to 2)), "cell-bg-halo" to _pS(_uM("width" to "93rpx", "height" to "93rpx", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx", "position" to "absolute", "top" to "8.5rpx", "left" to "8.5rpx", "zIndex" to 1)), "cell-bg-halo-img" to _pS(_uM("width" to "46rpx", "height" to "46rpx")), "left" to _pS(_uM("borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#F8F8F8", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "color" to "#2C405A", "marginLeft" to "10rpx", "height" to "90rpx", "width" to "200rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "point" to _pS(_uM("backgroundColor" to "#999999", "width" to "15rpx", "height" to "15rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "10rpx")), "point2" to _pS(_uM("backgroundColor" to "#666666", "width" to "15rpx", "height" to "15rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "10rpx")), "point3" to _pS(_uM("backgroundColor" to "#444444", "width" to "15rpx", "height" to "15rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "10rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
