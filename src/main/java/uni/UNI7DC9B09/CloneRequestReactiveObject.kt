/*
 * Wraps a CloneRequest so that every property read and write goes to the wrapped __v_raw instance
 * through the uni-app reactive helpers. Each getter passes _tRG the raw object, the property name,
 * the raw value and this wrapper's readonly and shallow flags. Each setter first asks __v_canSet,
 * then writes the raw field and passes the old and new values to _tRS. The flags are set per
 * wrapper, and __v_clone gives the same raw object under different flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the CloneRequest constructor are copied from __v_raw once, but the
 * overriding accessors below never read them, so later changes to the raw object still show
 * through this wrapper.
 */
class CloneRequestReactiveObject(__v_raw: CloneRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CloneRequest(__v_raw.msg, __v_raw.speed, __v_raw.userVoiceId, __v_raw.country, __v_raw.region), IUTSReactive<CloneRequest> {
    override var __v_raw: CloneRequest = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper around the same __v_raw, so writes through either wrapper land in one
     * shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CloneRequestReactiveObject {
        return CloneRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var msg: String
        get() {
            		return _tRG<String>(this.__v_raw, "msg", this.__v_raw.msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw field keeps its
            // value and _tRS is not called.
            if (!this.__v_canSet("msg")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both values;
            // reading it afterwards would give the new value twice.
            val oldValue = this.__v_raw.msg;
            this.__v_raw.msg = value;
            _tRS<String>(this.__v_raw, "msg", oldValue, value)
        }
    override var speed: Number
        get() {
            return _tRG<Number>(this.__v_raw, "speed", this.__v_raw.speed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("speed")) {
                return
            }
            val oldValue = this.__v_raw.speed;
            this.__v_raw.speed = value;
            _tRS<Number>(this.__v_raw, "speed", oldValue, value)
        }
    override var userVoiceId: String?
        get() {
            return _tRG<String?>(this.__v_raw, "userVoiceId", this.__v_raw.userVoiceId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userVoiceId")) {
                return
            }
            val oldValue = this.__v_raw.userVoiceId;
            this.__v_raw.userVoiceId = value;
            _tRS<String?>(this.__v_raw, "userVoiceId", oldValue, value)
        }
    override var country: String
        get() {
            return _tRG<String>(this.__v_raw, "country", this.__v_raw.country, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("country")) {
                return
            }
            val oldValue = this.__v_raw.country;
            this.__v_raw.country = value;
            _tRS<String>(this.__v_raw, "country", oldValue, value)
        }
    override var region: String
        get() {
            return _tRG<String>(this.__v_raw, "region", this.__v_raw.region, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("region")) {
                return
            }
            val oldValue = this.__v_raw.region;
            this.__v_raw.region = value;
            _tRS<String>(this.__v_raw, "region", oldValue, value)
        }
}
