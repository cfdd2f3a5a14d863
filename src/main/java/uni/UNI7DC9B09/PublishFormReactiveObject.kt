/*
 * Wraps a PublishForm so that each of its four fields is read and written through the raw object,
 * not the wrapper's own storage. Getters pass the raw object, the field key, its current value and
 * the readonly and shallow flags to _tRG and return its result. Setters write to the raw object
 * only when __v_canSet allows the key, then hand the old and new value to _tRS. __v_clone builds
 * another wrapper over the same raw object, so a write through any wrapper is seen by all of them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PublishFormReactiveObject (__v_raw: PublishForm, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : PublishForm(isDownload = __v_raw.isDownload, title = __v_raw.title, taskId = __v_raw.taskId, mediaId = __v_raw.mediaId), IUTSReactive<PublishForm> {
    override var __v_raw = __v_raw
    /**
     * Only the flags differ in the new wrapper; it holds the same raw reference.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PublishFormReactiveObject {
        return PublishFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isDownload: Boolean
        get() {
            return _tRG(__v_raw, "isDownload", __v_raw.isDownload, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("isDownload")) {
                // The old value is read before the write so that _tRS gets both values; read
                // afterwards, it would already be the new one.
                val oldValue = __v_raw.isDownload
                __v_raw.isDownload = value
                _tRS(__v_raw, "isDownload", oldValue, value)
            }
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("title")) {
                val oldValue = __v_raw.title
                __v_raw.title = value
                _tRS(__v_raw, "title", oldValue, value)
            }
        }
    override var taskId: Number
        get() {
            return _tRG(__v_raw, "taskId", __v_raw.taskId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("taskId")) {
                val oldValue = __v_raw.taskId
                __v_raw.taskId = value
                _tRS(__v_raw, "taskId", oldValue, value)
            }
        }
    override var mediaId: Number
        get() {
            return _tRG(__v_raw, "mediaId", __v_raw.mediaId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mediaId")) {
                val oldValue = __v_raw.mediaId
                __v_raw.mediaId = value
                _tRS(__v_raw, "mediaId", oldValue, value)
            }
        }
}
