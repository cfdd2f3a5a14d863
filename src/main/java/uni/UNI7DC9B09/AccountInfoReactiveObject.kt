/*
 * Wraps an AccountInfo so that every property read and write goes through the reactive runtime.
 * Each getter passes the raw object's current value to _tRG together with the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes to the raw object and reports the key, old
 * value and new value to _tRS. The fields inherited from AccountInfo are filled once at
 * construction and are never read by these accessors, so the raw object in __v_raw is the state
 * that counts. Cloning yields a new wrapper over the same raw object with different flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class AccountInfoReactiveObject: AccountInfo, IUTSReactive<AccountInfo> {
    /**
     * The unwrapped account that all accessors read and write; wrappers cloned from this one share
     * it, so a change made through any of them is visible through all.
     */
    override var __v_raw: AccountInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AccountInfoReactiveObject {
        // Passes this.__v_raw rather than this, so a clone never wraps another wrapper; for
        // example, cloning a readonly wrapper with __v_isReadonly false gives a writable view of
        // the same account.
        return AccountInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            val oldValue = this.__v_raw.avatarUrl;
            this.__v_raw.avatarUrl = value;
            _tRS(this.__v_raw, "avatarUrl", oldValue, value);
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("label")) {
                return;
            }
            val oldValue = this.__v_raw.label;
            this.__v_raw.label = value;
            _tRS(this.__v_raw, "label", oldValue, value);
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", oldValue, value);
        }
    override var checked: Boolean
        get() {
            return _tRG(__v_raw, "checked", __v_raw.checked, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("checked")) {
                return;
            }
            // The old value has to be read before the assignment so that _tRS receives both;
            // setting checked from false to true reports false then true.
            val oldValue = this.__v_raw.checked;
            this.__v_raw.checked = value;
            _tRS(this.__v_raw, "checked", oldValue, value);
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
    override var platform: String
        get() {
            return _tRG(__v_raw, "platform", __v_raw.platform, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("platform")) {
                return;
            }
            val oldValue = this.__v_raw.platform;
            this.__v_raw.platform = value;
            _tRS(this.__v_raw, "platform", oldValue, value);
        }
    override var platformEnum: String
        get() {
            return _tRG(__v_raw, "platformEnum", __v_raw.platformEnum, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("platformEnum")) {
                return;
            }
            val oldValue = this.__v_raw.platformEnum;
            this.__v_raw.platformEnum = value;
            _tRS(this.__v_raw, "platformEnum", oldValue, value);
        }
    @Suppress("DEPRECATION_ERROR")
    constructor(__v_raw: AccountInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.avatarUrl, __v_raw.label, __v_raw.value, __v_raw.checked, __v_raw.status, __v_raw.platform, __v_raw.platformEnum) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
