/*
 * Holds a voice request whose style, compositeText and speed are marked @JsonNotNull, while
 * voiceName and secondryLang default to null.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VoiceRequest constructor(
    @JsonNotNull
    open var style: String,
    open var voiceName: String? = null,
    open var secondryLang: String? = null,
    @JsonNotNull
    open var compositeText: String,
    @JsonNotNull
    open var speed: Number
) : UTSReactiveObject() {
    /**
     * Returns a VoiceRequestReactiveObject over this instance with the given flags.
     */
    override fun __v_create(_v_isReadonly: Boolean, _v_isShallow: Boolean, _v_skip: Boolean): UTSReactiveObject {
        return VoiceRequestReactiveObject(this, _v_isReadonly, _v_isShallow, _v_skip)
    }
}
