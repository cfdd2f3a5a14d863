/*
 * Draws one glyph as a text element whose font comes from the uni-icons class. The type prop picks
 * a character from glyphs, and size sets both font size and line height in px. color goes straight
 * into the inline style. A tap emits click through the instance captured in setup. An unknown or
 * empty type renders empty text.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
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

/** An icon of the "UniIconsFontFamily" font (/assets/uniicons.32e978a5.ttf) by type, size (px) and colour; a tap emits click. */
open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var type: String by `$props`
    open var size: Any by `$props`
    open var color: String by `$props`
    companion object {
        /** The glyphs the app asks for, each with its own code point. */
        val glyphs = _uM("down" to "\ue600", "up" to "\ue601", "more-filled" to "\ue602", "closeempty" to "\ue603")
        var setup: (GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props): Any? {
            // getCurrentInstance only works while setup runs, so the instance is taken here for
            // the click handler to use later.
            val __ins = getCurrentInstance()!!
            return fun(): Any? {
                // size may be a Number or a String. For example, 24 gives "24px", and the string
                // "20" gives "20px".
                val size = "" + __props.size + "px"
                // Flag 12 is 4 plus 8: a dynamic style plus the dynamic props listed, here
                // onClick.
                return _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("color" to __props.color, "fontSize" to size, "lineHeight" to size)), "onClick" to fun() {
                    __ins.emit("click")
                }), _tD(glyphs[__props.type] ?: ""), 12, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-icons" to _pS(_uM("fontFamily" to "UniIconsFontFamily", "textDecoration" to "none", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring click lets a parent listen for the event emitted in the tap handler.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The size default of 24 becomes "24px". The colour defaults to #333333.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to _uA("Number", "String"), "default" to 24), "color" to _uM("type" to "String", "default" to "#333333")))
        var propsNeedCastKeys: UTSArray<String> = _uA("type", "size", "color")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
/**
 * The same object under a second name, with a JVM getter whose name starts in lower case, so both
 * spellings reach one class.
 */
@get:JvmName("lowerGenUniModulesUniIconsComponentsUniIconsUniIconsClass")
val genUniModulesUniIconsComponentsUniIconsUniIconsClass = GenUniModulesUniIconsComponentsUniIconsUniIconsClass
