package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.plus

open class GenComponentsBaseGIconsGIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
            onCreated(fun(){}
            , __ins)
        }
     open var name: String by `$props`
     open var color: String by `$props`
     open var size: Any by `$props`
     open var fontFamily: String by `$props`
     open var unicode: String by `$data`
     open var iconSize: String by `$data`
     open var styleObj: UTSJSONObject by `$data`
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component = this
        with(_ctx) {
            with(_component) {
            return _cE("text", _uM("class" to "g-icons", "style" to _nS(_ctx.styleObj)), _uA(
                renderSlot(_ctx.`$slots`, "default", _uO(), fun(): UTSArray<Any> {
                    return _uA(
                        _tD(_ctx.unicode)
                    )
                }
                )
            ), 4)
            }
        }
    }
    override fun data(): Map<String, Any?> {
        val _this = this
        return _uM("unicode" to computed(fun(): String {
            val item = fontData.find(fun(item): Boolean {
                return item.font_class == _this.name
            }
            )
            return item?.unicode ?: ""
        }
        ), "iconSize" to computed(fun(): String {
            val size = _this.size
            if (UTSAndroid.`typeof`(size) == "string") {
                if (UTSRegExp("^[0-9]*$", "g").test(size as String)) {
                    return size + "rpx"
                }
                return "" + size
            }
            return _this.getFontSize(size as Number)
        }
        ), "styleObj" to computed(fun(): UTSJSONObject {
            if (_this.fontFamily !== "") {
                return _uO("color" to _this.color, "fontSize" to _this.iconSize, "fontFamily" to _this.fontFamily, "lineHeight" to _this.iconSize)
            }
            return _uO("color" to _this.color, "fontSize" to _this.iconSize, "lineHeight" to _this.iconSize)
        }
        ))
    }
    open var getFontSize = ::gen_getFontSize_fn
    open fun gen_getFontSize_fn(size: Number): String {
        return size + "px"
    }
    companion object {
        var name: String = "g-icons"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("g-icons" to _pS(_uM("fontFamily" to "iconfont", "fontSize" to 18, "fontStyle" to "normal", "color" to "#333333")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#999"), "size" to _uM("type" to _uA(
            "Number",
            "String"
        ), "default" to 20), "fontFamily" to _uM("type" to "String", "default" to "iconfont")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "color",
            "size",
            "fontFamily"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
