/*
 * Plain record of one AI chat holding its id, title and update_time. All three are marked
 * JsonNotNull and are assigned by the constructor.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AiChat : UTSObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var update_time: Number
    constructor(id: String, title: String, update_time: Number) : super() {
        this.id = id
        this.title = title
        this.update_time = update_time
    }
}
