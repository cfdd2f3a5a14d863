/*
 * Mirrors SectionReactiveObject for Section__1. Reads of title and paras pass through _tRG with
 * the readonly and shallow flags. A write is dropped unless __v_canSet allows the key; otherwise
 * it is stored on __v_raw and reported to _tRS. The wrapper's inherited fields are filled only to
 * satisfy the parent constructor.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class Section__1ReactiveObject : Section__1, IUTSReactive<Section__1> {
    override lateinit var __v_raw: Section__1
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Clones share one raw object, so a change made through either clone shows up in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Section__1ReactiveObject {
        return Section__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get(): String {
            return _tRG<String>(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // Capturing the old title first lets _tRS receive both values; for example, changing
            // "A" to "B" reports "A" and "B" for key "title".
            var oldValue = __v_raw.title
            __v_raw.title = value
            _tRS<String>(__v_raw, "title", oldValue, value)
        }
    override var paras: UTSArray<String>
        get(): UTSArray<String> {
            return _tRG<UTSArray<String>>(__v_raw, "paras", __v_raw.paras, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paras")) {
                return
            }
            var oldValue = __v_raw.paras
            __v_raw.paras = value
            _tRS<UTSArray<String>>(__v_raw, "paras", oldValue, value)
        }
    constructor(__v_raw: Section__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(title = __v_raw.title, paras = __v_raw.paras) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
