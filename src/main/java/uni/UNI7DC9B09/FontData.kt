package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray

/** One glyph of the icon font (`static/font/iconfont.ttf`, family "iconfont"): its name and its character. */
open class IconGlyph(open var font_class: String, open var unicode: String)

/**
 * The icon font's glyph table that g-icons looks names up in: every name the app asks g-icons for,
 * each with its own private-use code point, in this order from U+E600.
 */
val fontData: UTSArray<IconGlyph> = UTSArray<IconGlyph>().also { table ->
    ("add apple bianjitupian card chongzhi copy customer deep-thinking delete download error error2 eye gengduo " +
        "gou-2 hdr heart-fill help home huabi icon--jinggao inspiration liwu message mima mine more-filled " +
        "mti-xiaoxitixing play pwd refreshempty remove reset right-arrow send setting shanchu-4 shanchuzhaopian1 " +
        "shangchuanyinpin1 shipinbianji shoucangxing2 shouji shouqi suanliyunying success tianjia tishi trash " +
        "tushengshipin upload2 vip warn web-search weixin xiaochu xiaohao yaoqing zhankai zhankai1 zhifubao " +
        "zhuxiao zuichunzanmoren edit eraser image").split(" ").forEachIndexed { i, name ->
        table.add(IconGlyph(name, (0xE600 + i).toChar().toString()))
    }
}
