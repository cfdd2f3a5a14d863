/*
 * Reactive proxy over a Mermaid. Each getter reads the field from __v_raw through _tRG with the
 * readonly and shallow flags. Each setter first checks __v_canSet, then writes to __v_raw and
 * reports the old and new value to _tRS. The values passed to the Mermaid constructor are only a
 * snapshot that the overridden properties never read, so __v_raw is the shared state.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MermaidReactiveObject(
    __v_raw: Mermaid,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : Mermaid(
    __v_raw.href,
    __v_raw.show,
    __v_raw.renderd
), IUTSReactive<Mermaid> {
    override var __v_raw: Mermaid = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MermaidReactiveObject {
        // The clone keeps the same __v_raw and only changes the flags, so both proxies edit one
        // object.
        return MermaidReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var href: String
        get() {
            return _tRG(__v_raw, "href", __v_raw.href, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("href")) {
                return;
            }
            @Suppress("NAME_SHADOWING") val value = value;
            // The old value must be captured before the write so that _tRS receives the previous
            // value.
            val __v_oldValue = __v_raw.href;
            __v_raw.href = value;
            _tRS(__v_raw, "href", __v_oldValue, value);
        }
    override var show: Boolean
        get() {
            return _tRG(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("show")) {
                return;
            }
            @Suppress("NAME_SHADOWING") val value = value;
            val __v_oldValue = __v_raw.show;
            __v_raw.show = value;
            _tRS(__v_raw, "show", __v_oldValue, value);
        }
    override var renderd: Boolean
        get() {
            return _tRG(__v_raw, "renderd", __v_raw.renderd, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("renderd")) {
                return;
            }
            @Suppress("NAME_SHADOWING") val value = value;
            val __v_oldValue = __v_raw.renderd;
            __v_raw.renderd = value;
            _tRS(__v_raw, "renderd", __v_oldValue, value);
        }
}
