// Stand-in for the framework's Vue runtime (element tree of io.dcloud.uniapp.runtime): the elements the
// renderer creates, with tag, attributes, style, text, children and listeners; sizes come from the style.
package io.dcloud.uniapp.runtime

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import io.dcloud.uniapp.extapi.localFile
import io.dcloud.uniapp.vue.callFn
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSHost
import io.dcloud.uts.UTSJSONObject
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.roundToInt

open class DOMRect(open var x: Number = 0, open var y: Number = 0, open var width: Number = 0, open var height: Number = 0) {
    open val left: Number get() = x
    open val top: Number get() = y
    open val right: Number get() = x.toDouble() + width.toDouble()
    open val bottom: Number get() = y.toDouble() + height.toDouble()
}

open class CSSStyleDeclaration {
    val map = LinkedHashMap<String, Any?>()
    open fun setProperty(name: String, value: Any?) { if (value == null) map.remove(name) else map[name] = value }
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

    /** What a snapshot of the element shows: the stand-in paints no elements but canvases, so an empty bitmap of its size. */
    protected open fun snapshotBitmap(): Bitmap {
        val r = getBoundingClientRect()
        return Bitmap.createBitmap(maxOf(1, r.width.toInt()), maxOf(1, r.height.toInt()), Bitmap.Config.ARGB_8888)
    }

    open fun takeSnapshot(options: TakeSnapshotOptions) {
        try {
            val bmp = snapshotBitmap()
            val f = java.io.File.createTempFile("snapshot", ".png")
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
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

/**
 * A canvas's 2d context: records what the code drew, one call a line, and paints the calls that the app makes before a
 * snapshot into the canvas's pixels (canvas.width x canvas.height, ARGB): clearRect, drawImage (the image file decoded,
 * cut and scaled as Bitmaps) and stroked paths of lines and quadratic curves (round caps and joins, the stroke colour,
 * source-over or destination-out). Robolectric's legacy graphics only describe Canvas calls, so these are painted here.
 */
open class CanvasRenderingContext2D(val canvas: UniCanvasElement) {
    /** What the code drew, one call a line: "moveTo(1, 2)". */
    val drawn = ArrayList<String>()
    private fun rec(name: String, vararg a: Any?) { drawn.add("$name(${a.joinToString(", ")})") }
    private val w get() = maxOf(1, canvas.width.toInt())
    private val h get() = maxOf(1, canvas.height.toInt())
    private var px = IntArray(w * h)
    /** The path being built: subpaths of points. */
    private val path = ArrayList<ArrayList<DoubleArray>>()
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
    open fun beginPath() { rec("beginPath"); path.clear() }
    open fun closePath() { rec("closePath"); path.lastOrNull()?.let { it.add(it[0]) } }
    open fun moveTo(x: Number, y: Number) { rec("moveTo", x, y); path.add(arrayListOf(doubleArrayOf(x.toDouble(), y.toDouble()))) }
    open fun lineTo(x: Number, y: Number) { rec("lineTo", x, y); to(x.toDouble(), y.toDouble()) }
    open fun quadraticCurveTo(cpx: Number, cpy: Number, x: Number, y: Number) {
        rec("quadraticCurveTo", cpx, cpy, x, y)
        val p = path.lastOrNull()?.last() ?: doubleArrayOf(cpx.toDouble(), cpy.toDouble())
        for (i in 1..16) { val t = i / 16.0; val u = 1 - t
            to(u * u * p[0] + 2 * u * t * cpx.toDouble() + t * t * x.toDouble(), u * u * p[1] + 2 * u * t * cpy.toDouble() + t * t * y.toDouble()) }
    }
    private fun to(x: Double, y: Double) { (path.lastOrNull() ?: ArrayList<DoubleArray>().also { path.add(it) }).add(doubleArrayOf(x, y)) }
    /** Paints every pixel whose centre lies within lineWidth / 2 of the path's segments, each once. */
    open fun stroke() {
        rec("stroke")
        val r = lineWidth.toDouble() / 2; val c = color(strokeStyle); val done = BooleanArray(px.size)
        for (sub in path) for (k in 1 until sub.size) {
            val (ax, ay) = sub[k - 1]; val (bx, by) = sub[k]
            for (y in maxOf(0, floor(minOf(ay, by) - r).toInt())..minOf(h - 1, ceil(maxOf(ay, by) + r).toInt()))
                for (x in maxOf(0, floor(minOf(ax, bx) - r).toInt())..minOf(w - 1, ceil(maxOf(ax, bx) + r).toInt())) {
                    val i = y * w + x
                    if (!done[i] && distance(x + 0.5, y + 0.5, ax, ay, bx, by) <= r) { done[i] = true; paint(i, c) }
                }
        }
    }
    private fun distance(x: Double, y: Double, ax: Double, ay: Double, bx: Double, by: Double): Double {
        val dx = bx - ax; val dy = by - ay; val l = dx * dx + dy * dy
        val t = if (l == 0.0) 0.0 else (((x - ax) * dx + (y - ay) * dy) / l).coerceIn(0.0, 1.0)
        return hypot(x - ax - t * dx, y - ay - t * dy)
    }
    /** A CSS colour: rgb()/rgba() or a hex or named colour. */
    private fun color(v: Any?): Int {
        val s = v.toString().trim()
        Regex("rgba?\\(([^)]*)\\)").matchEntire(s)?.let { m ->
            val p = m.groupValues[1].split(',').map { it.trim().toDouble() }
            return Color.argb(((p.getOrNull(3) ?: 1.0) * 255).roundToInt(), p[0].toInt(), p[1].toInt(), p[2].toInt())
        }
        return runCatching { Color.parseColor(s) }.getOrDefault(Color.BLACK)
    }
    /** Composites colour c onto pixel i: source-over, or destination-out (the paint's alpha removed). */
    private fun paint(i: Int, c: Int) {
        val a = (c ushr 24) / 255.0; val d = px[i]; val da = (d ushr 24) / 255.0
        if (globalCompositeOperation == "destination-out") { px[i] = ((da * (1 - a) * 255).roundToInt() shl 24) or (d and 0xffffff); return }
        val oa = a + da * (1 - a)
        fun ch(s: Int) = if (oa == 0.0) 0 else (((c shr s and 255) * a + (d shr s and 255) * da * (1 - a)) / oa).roundToInt()
        px[i] = ((oa * 255).roundToInt() shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)
    }
    open fun clearRect(x: Number, y: Number, w: Number, h: Number) {
        rec("clearRect", x, y, w, h)
        for (j in maxOf(0, y.toInt()) until minOf(this.h, y.toInt() + h.toInt())) for (i in maxOf(0, x.toInt()) until minOf(this.w, x.toInt() + w.toInt())) px[j * this.w + i] = 0
    }
    open fun fillRect(x: Number, y: Number, w: Number, h: Number) = rec("fillRect", x, y, w, h)
    /** drawImage(image, dx, dy), (image, dx, dy, dw, dh) or (image, sx, sy, sw, sh, dx, dy, dw, dh): the source part clipped to the image, the destination with it. */
    open fun drawImage(image: Any, vararg a: Number) {
        val src = (image as? UniImageElementImpl)?.src ?: image
        rec("drawImage", src, *a)
        val bmp = runCatching { BitmapFactory.decodeFile(localFile(src.toString()).absolutePath) }.getOrNull() ?: return
        val n = a.map { it.toDouble() }; val bw = bmp.width.toDouble(); val bh = bmp.height.toDouble()
        val (s, d) = when (n.size) {
            2 -> listOf(0.0, 0.0, bw, bh) to listOf(n[0], n[1], bw, bh)
            4 -> listOf(0.0, 0.0, bw, bh) to n
            8 -> n.take(4) to n.drop(4)
            else -> return
        }
        val kx = d[2] / s[2]; val ky = d[3] / s[3]
        val x0 = maxOf(0.0, s[0]); val y0 = maxOf(0.0, s[1]); val x1 = minOf(bw, s[0] + s[2]); val y1 = minOf(bh, s[1] + s[3])
        val dw = ((x1 - x0) * kx).roundToInt(); val dh = ((y1 - y0) * ky).roundToInt()
        if (x1 - x0 < 1 || y1 - y0 < 1 || dw <= 0 || dh <= 0) return
        val part = Bitmap.createBitmap(bmp, x0.toInt(), y0.toInt(), (x1 - x0).toInt(), (y1 - y0).toInt())
        val pix = IntArray(dw * dh).also { Bitmap.createScaledBitmap(part, dw, dh, true).getPixels(it, 0, dw, 0, 0, dw, dh) }
        val dx = (d[0] + (x0 - s[0]) * kx).toInt(); val dy = (d[1] + (y0 - s[1]) * ky).toInt()
        for (j in maxOf(0, -dy) until minOf(dh, h - dy)) for (i in maxOf(0, -dx) until minOf(dw, w - dx)) paint((dy + j) * w + dx + i, pix[j * dw + i])
    }
    open fun scale(x: Number, y: Number) = rec("scale", x, y)
    open fun reset() { drawn.clear(); path.clear(); resize() }
    /** A fresh, transparent surface of the canvas's size (as setting a canvas's width or height gives). */
    internal fun resize() { px = IntArray(w * h) }
    /** The pixels as a Bitmap. */
    internal fun bitmap(): Bitmap = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
}

open class UniCanvasElement(tagName: String = "canvas") : UniElement(tagName) {
    open var width: Number = 300; set(v) { field = v; ctx?.resize() }
    open var height: Number = 150; set(v) { field = v; ctx?.resize() }
    private var ctx: CanvasRenderingContext2D? = null
    open fun getContext(type: String): CanvasRenderingContext2D? =
        if (type == "2d") ctx ?: CanvasRenderingContext2D(this).also { ctx = it } else null
    /** A canvas's snapshot holds what was drawn on it, at the canvas's own size. */
    override fun snapshotBitmap(): Bitmap = getContext("2d")!!.bitmap()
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
