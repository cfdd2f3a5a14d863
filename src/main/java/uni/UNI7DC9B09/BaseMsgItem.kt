/*
 * Defines a message item with a required body and from_uid, both marked JsonNotNull, plus an
 * optional about_msg_id and img_url_list that default to null.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BaseMsgItem : UTSObject {
  @JsonNotNull
  open var body : String
  @JsonNotNull
  open var from_uid : String
  open var about_msg_id : String? = null
  open var img_url_list : UTSArray<String>? = null
  /**
   * Assigns every field directly, so optional arguments the caller omits leave those fields null.
   */
  constructor(body : String, from_uid : String, about_msg_id : String? = null, img_url_list : UTSArray<String>? = null) {
    this.body = body
    this.from_uid = from_uid
    this.about_msg_id = about_msg_id
    this.img_url_list = img_url_list
  }
}
