package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsFormBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "box", "style" to _nS(_ctx.style), "onClick" to _ctx.clk), _uA(
            renderSlot(_ctx.`$slots`, "default")
        ), 12, _uA(
            "onClick"
        ))
    }
    open var padding: Number by `$props`
    open var borderRadius: Number by `$props`
    open var bgColor: String by `$props`
    open var marginTop: Number by `$props`
    open var height: Number by `$props`
    open var style: String by `$data`
    open var clk = ::gen_clk_fn
    open fun gen_clk_fn(evt: UniPointerEvent) {
        this.`$emit`("tap", evt)
        this.`$emit`("click", evt)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("box" to _pS(_uM("overflow" to "hidden", "backgroundColor" to "#0B0D12", "display" to "flex", "flexDirection" to "column")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("padding" to _uM("type" to "Number", "default" to 7), "borderRadius" to _uM("type" to "Number", "default" to 8), "bgColor" to _uM("type" to "String", "default" to "#0B0D12"), "marginTop" to _uM("type" to "Number", "default" to 5), "height" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "padding",
            "borderRadius",
            "bgColor",
            "marginTop",
            "height"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun data(): Map<String, Any?> {
        // Builds the inline style; sizes are doubled and given in rpx
        return _uM("style" to computed(fun(): String {
        var str = ""
        if (!numberEquals(this.padding, 0)) {
            str += "padding: 0 " + (this.padding * 2).toString(10) + "rpx;"
        }
        if (this.borderRadius > 0) {
            str += "border-radius: " + (this.borderRadius * 2).toString(10) + "rpx; "
        }
        if (this.bgColor != "") {
            str += "background-color: " + this.bgColor + "; "
        }
        if (this.marginTop > 0) {
            str += "margin-top: " + (this.marginTop * 2).toString(10) + "rpx; "
        }
        if (this.height > 0) {
            str += "height: " + (this.height * 2).toString(10) + "rpx; "
        }
        return str
    })
)
    }
}
