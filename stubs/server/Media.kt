// Server replacement (a stand-in for the app's server): media made and read without java.awt —
// PNG writing and reading (8-bit), resizing and cropping, a WAV tone, and an MP4 shell holding one frame.
package server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** An RGB image, 3 bytes a pixel, row after row. */
class Img(val w: Int, val h: Int, val rgb: ByteArray = ByteArray(w * h * 3))

object Media {
    private val PNG_SIG = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

    /** A gradient whose colours come from seed (the request's text), w x h pixels. */
    fun generate(w: Int, h: Int, seed: Int): Img {
        val img = Img(w, h)
        val r0 = seed and 0xff; val g0 = (seed shr 8) and 0xff; val b0 = (seed shr 16) and 0xff
        var i = 0
        for (y in 0 until h) for (x in 0 until w) {
            val band = if (((x * 8 / w) + (y * 8 / h)) % 2 == 0) 0 else 40
            img.rgb[i++] = ((r0 + x * 255 / w) / 2 + band).toByte()
            img.rgb[i++] = ((g0 + y * 255 / h) / 2 + band).toByte()
            img.rgb[i++] = ((b0 + (x + y) * 127 / (w + h)) + band / 2).toByte()
        }
        return img
    }

    fun png(img: Img): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw, Deflater(1)).use { z ->
            for (y in 0 until img.h) { z.write(0); z.write(img.rgb, y * img.w * 3, img.w * 3) }
        }
        val out = ByteArrayOutputStream(); out.write(PNG_SIG)
        fun chunk(type: String, data: ByteArray) {
            val d = DataOutputStream(out); d.writeInt(data.size)
            val t = type.toByteArray(); d.write(t); d.write(data)
            val crc = CRC32(); crc.update(t); crc.update(data); d.writeInt(crc.value.toInt())
        }
        val hdr = ByteArrayOutputStream(); DataOutputStream(hdr).apply {
            writeInt(img.w); writeInt(img.h); write(byteArrayOf(8, 2, 0, 0, 0))
        }
        chunk("IHDR", hdr.toByteArray()); chunk("IDAT", raw.toByteArray()); chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** Reads a non-interlaced 8-bit PNG (grey, RGB, palette, with or without alpha) found at or after the start; null otherwise. */
    fun readPng(bytes: ByteArray): Img? {
        val at = indexOf(bytes, PNG_SIG); if (at < 0) return null
        var p = at + 8; var w = 0; var h = 0; var type = 0; var depth = 0; var inter = 0
        var palette = ByteArray(0); val idat = ByteArrayOutputStream()
        while (p + 8 <= bytes.size) {
            val len = int(bytes, p); val t = String(bytes, p + 4, 4, Charsets.ISO_8859_1); val d = p + 8
            if (d + len > bytes.size) break
            when (t) {
                "IHDR" -> { w = int(bytes, d); h = int(bytes, d + 4); depth = bytes[d + 8].toInt(); type = bytes[d + 9].toInt(); inter = bytes[d + 12].toInt() }
                "PLTE" -> palette = bytes.copyOfRange(d, d + len)
                "IDAT" -> idat.write(bytes, d, len)
                "IEND" -> break
            }
            // Each chunk's CRC is skipped (the + 4) and never checked, whereas a PNG decoder
            // following the standard verifies it.
            p = d + len + 4
        }
        val ch = when (type) { 0 -> 1; 2 -> 3; 3 -> 1; 4 -> 2; 6 -> 4; else -> return null }
        if (depth != 8 || inter != 0 || w <= 0 || h <= 0) return null
        val data = InflaterInputStream(idat.toByteArray().inputStream()).readBytes()
        val stride = w * ch; val cur = ByteArray(stride); val prev = ByteArray(stride); val img = Img(w, h)
        for (y in 0 until h) {
            val f = data[y * (stride + 1)].toInt(); System.arraycopy(data, y * (stride + 1) + 1, cur, 0, stride)
            for (i in 0 until stride) {
                val a = if (i >= ch) cur[i - ch].toInt() and 0xff else 0; val b = prev[i].toInt() and 0xff
                val c = if (i >= ch) prev[i - ch].toInt() and 0xff else 0
                val add = when (f) { 1 -> a; 2 -> b; 3 -> (a + b) / 2; 4 -> paeth(a, b, c); else -> 0 }
                cur[i] = (cur[i] + add).toByte()
            }
            for (x in 0 until w) {
                val o = (y * w + x) * 3
                // Transparency is lost: grey+alpha keeps only its grey byte, RGBA keeps only its
                // RGB bytes, and a palette's tRNS chunk is never read. A full PNG decoder keeps
                // the alpha.
                when (type) {
                    0, 4 -> { img.rgb[o] = cur[x * ch]; img.rgb[o + 1] = cur[x * ch]; img.rgb[o + 2] = cur[x * ch] }
                    3 -> { val k = (cur[x].toInt() and 0xff) * 3; if (k + 2 < palette.size) System.arraycopy(palette, k, img.rgb, o, 3) }
                    else -> System.arraycopy(cur, x * ch, img.rgb, o, 3)
                }
            }
            System.arraycopy(cur, 0, prev, 0, stride)
        }
        return img
    }

    /** Width and height of a PNG (or the PNG frame inside an MP4 shell) or a JPEG, or null. */
    fun size(b: ByteArray): Pair<Int, Int>? {
        val at = indexOf(b, PNG_SIG)
        if (at >= 0 && at + 24 <= b.size) return int(b, at + 16) to int(b, at + 20)
        if (b.size < 4 || b[0] != 0xFF.toByte() || b[1] != 0xD8.toByte()) return null
        var p = 2
        while (p + 9 < b.size && b[p] == 0xFF.toByte()) {
            val m = b[p + 1].toInt() and 0xff; val len = ((b[p + 2].toInt() and 0xff) shl 8) or (b[p + 3].toInt() and 0xff)
            if (m in 0xC0..0xCF && m != 0xC4 && m != 0xC8 && m != 0xCC)
                return (((b[p + 7].toInt() and 0xff) shl 8) or (b[p + 8].toInt() and 0xff)) to (((b[p + 5].toInt() and 0xff) shl 8) or (b[p + 6].toInt() and 0xff))
            p += 2 + len
        }
        return null
    }

    private fun paeth(a: Int, b: Int, c: Int): Int {
        val p = a + b - c; val pa = abs(p - a); val pb = abs(p - b); val pc = abs(p - c)
        return if (pa <= pb && pa <= pc) a else if (pb <= pc) b else c
    }

    /** Nearest-neighbour scaling to width w (height keeps the ratio). */
    fun resize(src: Img, w: Int): Img {
        val h = maxOf(1, src.h * w / src.w); val out = Img(w, h)
        for (y in 0 until h) for (x in 0 until w) System.arraycopy(src.rgb, ((y * src.h / h) * src.w + x * src.w / w) * 3, out.rgb, (y * w + x) * 3, 3)
        return out
    }

    fun crop(src: Img, x: Int, y: Int, w: Int, h: Int): Img {
        val x0 = x.coerceIn(0, src.w - 1); val y0 = y.coerceIn(0, src.h - 1)
        val cw = w.coerceIn(1, src.w - x0); val chh = h.coerceIn(1, src.h - y0); val out = Img(cw, chh)
        for (r in 0 until chh) System.arraycopy(src.rgb, ((y0 + r) * src.w + x0) * 3, out.rgb, r * cw * 3, cw * 3)
        return out
    }

    /** Seconds of a WAV of that many bytes, as this server writes them (16 kHz, 16-bit mono). */
    fun wavSeconds(bytes: Long) = (bytes - 44) / 32000.0

    /** A mono 16 kHz 16-bit WAV tone of the given seconds, its pitch taken from seed. */
    fun wav(seconds: Double, seed: Int): ByteArray {
        val rate = 16000; val n = (seconds * rate).toInt().coerceAtLeast(1); val freq = 220 + (seed and 0x1ff)
        val pcm = ByteArray(n * 2)
        for (i in 0 until n) { val v = (sin(2 * PI * freq * i / rate) * 8000).toInt(); pcm[2 * i] = v.toByte(); pcm[2 * i + 1] = (v shr 8).toByte() }
        return wavOf(pcm)
    }

    private fun wavOf(pcm: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        fun le(v: Int, n: Int) { for (k in 0 until n) out.write(v shr (8 * k)) }
        out.write("RIFF".toByteArray()); le(36 + pcm.size, 4); out.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(16000, 4); le(32000, 4); le(2, 2); le(16, 2)
        out.write("data".toByteArray()); le(pcm.size, 4); out.write(pcm)
        return out.toByteArray()
    }

    /** Cuts [start, start+duration) seconds out of a WAV this server wrote; null for other files. */
    fun trimWav(bytes: ByteArray, start: Double, duration: Double): ByteArray? {
        if (bytes.size < 44 || String(bytes, 0, 4) != "RIFF") return null
        val from = (44 + (start * 16000).toInt() * 2).coerceIn(44, bytes.size)
        val to = (from + (duration * 16000).toInt() * 2).coerceIn(from, bytes.size)
        return wavOf(bytes.copyOfRange(from, to))
    }

    /** An MP4 shell: ftyp, a movie header with the duration, and the frame (a PNG) as media data. Not playable. */
    fun mp4(frame: ByteArray, seconds: Double): ByteArray {
        val out = ByteArrayOutputStream(); val d = DataOutputStream(out)
        d.writeInt(24); d.write("ftypisom".toByteArray()); d.writeInt(512); d.write("isommp41".toByteArray())
        d.writeInt(116); d.write("moov".toByteArray()); d.writeInt(108); d.write("mvhd".toByteArray())
        d.writeInt(0); d.writeInt(0); d.writeInt(0); d.writeInt(1000); d.writeInt((seconds * 1000).toInt())
        d.writeInt(0x10000); d.writeShort(0x100); d.write(ByteArray(10))
        for (m in intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)) d.writeInt(m)
        d.write(ByteArray(24)); d.writeInt(2)
        d.writeInt(8 + frame.size); d.write("mdat".toByteArray()); d.write(frame)
        return out.toByteArray()
    }

    /** Seconds from an MP4 movie header, or null. */
    fun mp4Seconds(b: ByteArray): Double? {
        val i = indexOf(b, "mvhd".toByteArray()); if (i < 0 || i + 36 > b.size) return null
        return if (b[i + 4].toInt() == 0) {
            val scale = int(b, i + 16); if (scale <= 0) null else (int(b, i + 20).toLong() and 0xffffffffL).toDouble() / scale
        } else {
            val scale = int(b, i + 24); if (scale <= 0) null else ((int(b, i + 28).toLong() shl 32) or (int(b, i + 32).toLong() and 0xffffffffL)).toDouble() / scale
        }
    }

    private fun int(b: ByteArray, p: Int) =
        ((b[p].toInt() and 0xff) shl 24) or ((b[p + 1].toInt() and 0xff) shl 16) or ((b[p + 2].toInt() and 0xff) shl 8) or (b[p + 3].toInt() and 0xff)

    private fun indexOf(b: ByteArray, pat: ByteArray): Int {
        outer@ for (i in 0..b.size - pat.size) { for (k in pat.indices) if (b[i + k] != pat[k]) continue@outer; return i }
        return -1
    }
}
