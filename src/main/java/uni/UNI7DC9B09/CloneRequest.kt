package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The voice-clone form: text to read, speed, the chosen voice and its language/region.
 */
open class CloneRequest(
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var speed: Number,
    open var userVoiceId: String?,
    @JsonNotNull
    open var country: String,
    @JsonNotNull
    open var region: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CloneRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
