/*
 * Gives a reactive view over a MarkdownElItem, handling its three properties the same way. Getters
 * pass the raw value and the readonly and shallow flags to _tRG. Setters check __v_canSet, write
 * the raw item and report the old and new values to _tRS. State lives in __v_raw, which every
 * clone shares.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

class MarkdownElItemReactiveObject(__v_raw: MarkdownElItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarkdownElItem(__v_raw.uniqueId, __v_raw.type, __v_raw.datasList), IUTSReactive<MarkdownElItem> {
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_raw: MarkdownElItem
    override var __v_skip: Boolean = false
    override var uniqueId: String
        get() {
            return _tRG(this.__v_raw, "uniqueId", this.__v_raw.uniqueId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("uniqueId")) {
                return
            }
            val oldValue = this.__v_raw.uniqueId
            this.__v_raw.uniqueId = value
            _tRS(this.__v_raw, "uniqueId", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    /**
     * Replacing datasList swaps the whole outer array and only that reassignment is reported;
     * changes made inside the returned array do not pass through this setter.
     */
    override var datasList: UTSArray<UTSArray<MarkdownToken>>
        get() {
            return _tRG(this.__v_raw, "datasList", this.__v_raw.datasList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("datasList")) {
                return
            }
            val oldValue = this.__v_raw.datasList
            this.__v_raw.datasList = value
            _tRS(this.__v_raw, "datasList", oldValue, value)
        }
    /**
     * Builds a new wrapper over the same raw item, using other flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarkdownElItemReactiveObject {
        return MarkdownElItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Overwrites the false defaults set by the property initializers, which run first because they
     * are declared earlier.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
