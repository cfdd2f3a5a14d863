/*
 * Wraps a DetailType so that every read and write of its eight properties goes through the uni-app
 * reactivity helpers, while the data itself lives only in the wrapped raw object. Getters hand the
 * raw value, the property name and the readonly and shallow flags to _tRG and return its result.
 * Setters ask __v_canSet first, then write to the raw object and report the old and new values to
 * _tRS. __v_clone and the constructor let several wrappers with different flags share one raw
 * object, so a write through any of them is seen by all.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DetailTypeReactiveObject : DetailType, IUTSReactive<DetailType> {
    /**
     * The object that actually holds the data; every property below reads from and writes to it
     * rather than to fields of this wrapper.
     */
    override var __v_raw: DetailType
    /**
     * The readonly and shallow flags are passed to _tRG on every read; __v_skip is only stored
     * here and handed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw object, not a copy of it, so only the flags differ
     * between this wrapper and the result.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailTypeReactiveObject {
        return DetailTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without touching the raw object and
            // without calling _tRS, so the assignment is silently dropped.
            if (!(__v_canSet("id"))) {
                return
            }
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
    override var progress: Number
        get() {
            return _tRG(this.__v_raw, "progress", this.__v_raw.progress, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("progress"))) {
                return
            }
            // The old value must be read before the write so that _tRS receives both; setting
            // progress from 40 to 60 stores 60 and reports 40 and 60.
            val __v_old = this.__v_raw.progress
            this.__v_raw.progress = value
            _tRS(this.__v_raw, "progress", __v_old, value)
        }
    override var status: Int
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("status"))) {
                return
            }
            val __v_old = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", __v_old, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("duration"))) {
                return
            }
            val __v_old = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", __v_old, value)
        }
    override var taskId: Number
        get() {
            return _tRG(this.__v_raw, "taskId", this.__v_raw.taskId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("taskId"))) {
                return
            }
            val __v_old = this.__v_raw.taskId
            this.__v_raw.taskId = value
            _tRS(this.__v_raw, "taskId", __v_old, value)
        }
    override var remark: String
        get() {
            return _tRG(this.__v_raw, "remark", this.__v_raw.remark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("remark"))) {
                return
            }
            val __v_old = this.__v_raw.remark
            this.__v_raw.remark = value
            _tRS(this.__v_raw, "remark", __v_old, value)
        }
    override var coverPath: String
        get() {
            return _tRG(this.__v_raw, "coverPath", this.__v_raw.coverPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("coverPath"))) {
                return
            }
            val __v_old = this.__v_raw.coverPath
            this.__v_raw.coverPath = value
            _tRS(this.__v_raw, "coverPath", __v_old, value)
        }
    override var taskType: String
        get() {
            return _tRG(this.__v_raw, "taskType", this.__v_raw.taskType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("taskType"))) {
                return
            }
            val __v_old = this.__v_raw.taskType
            this.__v_raw.taskType = value
            _tRS(this.__v_raw, "taskType", __v_old, value)
        }

    constructor(__v_raw: DetailType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.progress, __v_raw.status, __v_raw.duration, __v_raw.taskId, __v_raw.remark, __v_raw.coverPath, __v_raw.taskType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
