// Stand-in for the framework's Vue runtime (element tree of io.dcloud.uniapp.runtime): the elements the
// renderer creates, with tag, attributes, style, text, children and listeners; sizes come from the style.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.callFn
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject

open class DOMRect(open var x: Number = 0, open var y: Number = 0, open var width: Number = 0, open var height: Number = 0) {
    open val left: Number get() = x
    open val top: Number get() = y
    open val right: Number get() = x.toDouble() + width.toDouble()
    open val bottom: Number get() = y.toDouble() + height.toDouble()
}

open class CSSStyleDeclaration {
    val map = LinkedHashMap<String, Any?>()
    open fun setProperty(name: String, value: Any?) { if (value == null) map.remove(name) else map[name] = value }
    open fun getPropertyValue(name: String): String = map[name]?.toString() ?: ""
    open fun removeProperty(name: String): String = map.remove(name)?.toString() ?: ""
    override fun toString() = map.entries.joinToString("; ") { "${it.key}: ${it.value}" }
}

open class UniElement(open val tagName: String) {
    val attributes = LinkedHashMap<String, Any?>()
    open val style = CSSStyleDeclaration()
    /** Text content of a text element (set from a string child). */
    open var text: String? = null
    val children = ArrayList<UniElement>()
    open var parentElement: UniElement? = null
    val listeners = LinkedHashMap<String, MutableList<Any>>()
    open var scrollTop: Number = 0
    open var scrollLeft: Number = 0
    open val id: String get() = attributes["id"]?.toString() ?: ""
    open val classList: List<String> get() = (attributes["class"]?.toString() ?: "").split(' ').filter { it.isNotEmpty() }
    open var value: Any?
        get() = if (attributes.containsKey("value")) attributes["value"] else attributes["modelValue"]
        set(v) { attributes["value"] = v }

    open fun getAttribute(name: String): Any? = attributes[name]
    open fun setAttribute(name: String, value: Any?) { attributes[name] = value }
    open fun addEventListener(type: String, listener: Any) { listeners.getOrPut(type) { ArrayList() }.add(listener) }
    open fun removeEventListener(type: String, listener: Any) { listeners[type]?.remove(listener) }

    /** Calls the listeners of type on this element, then on each parent, until one stops propagation. */
    open fun dispatchEvent(type: String, event: UniEvent) {
        if (event.type.isEmpty()) event.type = type
        if (event.target == null) event.target = this
        var el: UniElement? = this
        while (el != null && !event.propagationStopped) {
            event.currentTarget = el
            el.listeners[type]?.toList()?.forEach { callFn(it, event) }
            el = el.parentElement
        }
    }
    open fun dispatchEvent(event: UniEvent) = dispatchEvent(event.type, event)

    /** Text of this element and its descendants. */
    open val textContent: String get() = text ?: children.joinToString("") { it.textContent }
    open fun getElementById(id: String): UniElement? =
        if (this.id == id) this else children.firstNotNullOfOrNull { it.getElementById(id) }

    /** A style length in px: numbers and "px" as given, "rpx" scaled to the window, "%" of the parent's size. */
    open fun styleLength(name: String, parentSize: () -> Double): Double? {
        val v = style.map[name] ?: return null
        if (v is Number) return v.toDouble()
        val s = v.toString().trim()
        return when {
            s.endsWith("rpx") -> s.dropLast(3).toDoubleOrNull()?.let { it * windowWidth / 750 }
            s.endsWith("px") -> s.dropLast(2).toDoubleOrNull()
            s.endsWith("%") -> s.dropLast(1).toDoubleOrNull()?.let { it * parentSize() / 100 }
            else -> s.toDoubleOrNull()
        }
    }
    open val offsetWidth: Number get() = styleLength("width") { parentElement?.offsetWidth?.toDouble() ?: windowWidth } ?: (parentElement?.offsetWidth?.toDouble() ?: windowWidth)
    open val offsetHeight: Number get() = styleLength("height") { parentElement?.offsetHeight?.toDouble() ?: windowHeight } ?: 0.0
    open val offsetLeft: Number get() = styleLength("left") { 0.0 } ?: 0.0
    open val offsetTop: Number get() = styleLength("top") { 0.0 } ?: 0.0
    open val scrollHeight: Number get() = maxOf(offsetHeight.toDouble(), children.sumOf { it.offsetHeight.toDouble() })
    open val scrollWidth: Number get() = offsetWidth

    open fun getBoundingClientRect(): DOMRect {
        val p = parentElement?.getBoundingClientRect()
        return DOMRect((p?.x?.toDouble() ?: 0.0) + offsetLeft.toDouble(), (p?.y?.toDouble() ?: 0.0) + offsetTop.toDouble(), offsetWidth, offsetHeight)
    }

    open fun takeSnapshot(options: TakeSnapshotOptions) {
        try {
            val r = getBoundingClientRect()
            val bmp = android.graphics.Bitmap.createBitmap(maxOf(1, r.width.toInt()), maxOf(1, r.height.toInt()), android.graphics.Bitmap.Config.ARGB_8888)
            val f = java.io.File.createTempFile("snapshot", ".png")
            f.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            val res = TakeSnapshotSuccess(f.absolutePath)
            UTSHost.post { options.success?.invoke(res); options.complete?.invoke(res) }
        } catch (e: Throwable) {
            val err = TakeSnapshotFail(-1, e.toString())
            UTSHost.post { options.fail?.invoke(err); options.complete?.invoke(err) }
        }
    }

    override fun toString() = "<$tagName${attributes["id"]?.let { " id=$it" } ?: ""}>"

    companion object {
        /** The window the stand-in lays out against, in px (750rpx is the window width). */
        var windowWidth = 375.0
        var windowHeight = 812.0
    }
}

open class UniViewElementImpl(tagName: String = "view") : UniElement(tagName)

open class UniImageElementImpl(tagName: String = "image") : UniElement(tagName) {
    open var onload: (() -> Unit)? = null
    /** Setting the source (even the same one, as in HTML) "loads" it: onload and the load listeners run on the next task. */
    open var src: String
        get() = attributes["src"]?.toString() ?: ""
        set(v) {
            attributes["src"] = v
            UTSHost.post { onload?.invoke(); dispatchEvent("load", UniImageLoadEvent(100, 100)) }
        }
}

open class CanvasRenderingContext2D(val canvas: UniCanvasElement) {
    /** What the code drew, one call a line: "moveTo(1, 2)". */
    val drawn = ArrayList<String>()
    private fun rec(name: String, vararg a: Any?) { drawn.add("$name(${a.joinToString(", ")})") }
    open var fillStyle: Any? = "#000000"; set(v) { field = v; rec("fillStyle=", v) }
    open var strokeStyle: Any? = "#000000"; set(v) { field = v; rec("strokeStyle=", v) }
    open var lineWidth: Number = 1; set(v) { field = v; rec("lineWidth=", v) }
    open var lineCap: String = "butt"; set(v) { field = v; rec("lineCap=", v) }
    open var lineJoin: String = "miter"; set(v) { field = v; rec("lineJoin=", v) }
    open var globalAlpha: Number = 1; set(v) { field = v; rec("globalAlpha=", v) }
    open var globalCompositeOperation: String = "source-over"; set(v) { field = v; rec("globalCompositeOperation=", v) }
    open var font: String = "10px sans-serif"; set(v) { field = v; rec("font=", v) }
    open var textAlign: String = "start"; set(v) { field = v; rec("textAlign=", v) }
    @JvmName("setFillStyleFn") fun setFillStyle(v: Any?) { fillStyle = v }
    @JvmName("setStrokeStyleFn") fun setStrokeStyle(v: Any?) { strokeStyle = v }
    open fun beginPath() = rec("beginPath")
    open fun closePath() = rec("closePath")
    open fun moveTo(x: Number, y: Number) = rec("moveTo", x, y)
    open fun lineTo(x: Number, y: Number) = rec("lineTo", x, y)
    open fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) = rec("quadraticCurveTo", cpx, cpy, x, y)
    open fun bezierCurveTo(a: Number, b: Number, c: Number, d: Number, x: Number, y: Number) = rec("bezierCurveTo", a, b, c, d, x, y)
    open fun arc(x: Number, y: Number, r: Number, s: Number, e: Number, ccw: Boolean = false) = rec("arc", x, y, r, s, e, ccw)
    open fun rect(x: Number, y: Number, w: Number, h: Number) = rec("rect", x, y, w, h)
    open fun fill() = rec("fill")
    open fun stroke() = rec("stroke")
    open fun clip() = rec("clip")
    open fun clearRect(x: Number, y: Number, w: Number, h: Number) = rec("clearRect", x, y, w, h)
    open fun fillRect(x: Number, y: Number, w: Number, h: Number) = rec("fillRect", x, y, w, h)
    open fun strokeRect(x: Number, y: Number, w: Number, h: Number) = rec("strokeRect", x, y, w, h)
    open fun fillText(t: String, x: Number, y: Number, maxWidth: Number? = null) = rec("fillText", t, x, y)
    open fun drawImage(image: Any, vararg a: Number) = rec("drawImage", (image as? UniImageElementImpl)?.src ?: image, *a)
    open fun scale(x: Number, y: Number) = rec("scale", x, y)
    open fun translate(x: Number, y: Number) = rec("translate", x, y)
    open fun rotate(a: Number) = rec("rotate", a)
    open fun save() = rec("save")
    open fun restore() = rec("restore")
    open fun reset() { drawn.clear() }
}

open class UniCanvasElement(tagName: String = "canvas") : UniElement(tagName) {
    open var width: Number = 300
    open var height: Number = 150
    private var ctx: CanvasRenderingContext2D? = null
    open fun getContext(type: String): CanvasRenderingContext2D? =
        if (type == "2d") ctx ?: CanvasRenderingContext2D(this).also { ctx = it } else null
}

open class UniNativeViewElement(tagName: String = "native-view") : UniElement(tagName) {
    open val androidActivity: android.app.Activity get() = UTSAndroid.getUniActivity()!!
    open var androidView: android.view.View? = null
    open fun bindAndroidView(view: android.view.View) { androidView = view }
}

/** A page of the stack as the page list shows it (the framework fills route, options and vm). */
open class UniPage(open var route: String = "", open var options: UTSJSONObject = UTSJSONObject()) {
    open var vm: io.dcloud.uniapp.vue.VueComponent? = null
}

open class TakeSnapshotSuccess(open var tempFilePath: String)
open class TakeSnapshotFail(open var errCode: Number, open var errMsg: String)
open class TakeSnapshotOptions(
    open var type: String? = null, open var format: String? = null,
    open var success: ((res: TakeSnapshotSuccess) -> Unit)? = null,
    open var fail: ((res: TakeSnapshotFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)
