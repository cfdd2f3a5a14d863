/*
 * Wraps a ReqData so its six fields go through reactive hooks while the data itself stays in the
 * raw object: each getter passes the raw object, key, raw value and the readonly and shallow flags
 * to _tRG, and each setter checks __v_canSet, writes the raw field, then reports the old and new
 * values to _tRS.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw values only to fill ReqData's parameters; every
 * overridden accessor below goes to __v_raw instead.
 */
class ReqDataReactiveObject(
    override var __v_raw: ReqData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
):
    ReqData(
        __v_raw.replaceableBackground,
        __v_raw.upVideoId,
        __v_raw.upImageId,
        __v_raw.gender,
        __v_raw.name,
        __v_raw.lang
    ),
    IUTSReactive<ReqData> {

    /**
     * Returns a new wrapper over the same __v_raw with other flags, so writes through either
     * wrapper change the same ReqData.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReqDataReactiveObject {
        return ReqDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var replaceableBackground: Boolean
        get() = _tRG(__v_raw, "replaceableBackground", __v_raw.replaceableBackground, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing the raw field
            // and without calling _tRS.
            if(!__v_canSet("replaceableBackground")) {
                return
            }
            val oldValue = __v_raw.replaceableBackground
            __v_raw.replaceableBackground = value
            _tRS(__v_raw, "replaceableBackground", oldValue, value)
        }

    override var upVideoId: Number
        get() = _tRG(__v_raw, "upVideoId", __v_raw.upVideoId, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("upVideoId")) {
                return
            }
            // The old value is read before the write so _tRS can receive it; setting upVideoId
            // from 3 to 7 reports oldValue 3 and value 7.
            val oldValue = __v_raw.upVideoId
            __v_raw.upVideoId = value
            _tRS(__v_raw, "upVideoId", oldValue, value)
        }

    override var upImageId: Number
        get() = _tRG(__v_raw, "upImageId", __v_raw.upImageId, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("upImageId")) {
                return
            }
            val oldValue = __v_raw.upImageId
            __v_raw.upImageId = value
            _tRS(__v_raw, "upImageId", oldValue, value)
        }

    /**
     * Nullable, so null can be stored and handed to _tRS as either the old or the new value.
     */
    override var gender: String?
        get() = _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }

    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }

    override var lang: String
        get() = _tRG(__v_raw, "lang", __v_raw.lang, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("lang")) {
                return
            }
            val oldValue = __v_raw.lang
            __v_raw.lang = value
            _tRS(__v_raw, "lang", oldValue, value)
        }
}
