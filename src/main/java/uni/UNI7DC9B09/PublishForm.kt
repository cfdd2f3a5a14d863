/*
 * Holds the state of the publish form (a title, task and media ids, and a download flag that
 * defaults to false) and wraps itself in a PublishFormReactiveObject when made reactive.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PublishForm (
  @JsonNotNull
  open var isDownload: Boolean = false,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var taskId: Number,
  @JsonNotNull
  open var mediaId: Number,
): UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return PublishFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
