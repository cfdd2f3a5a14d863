/*
 * Holds a target language, a name and a numeric upAudioId, and builds its reactive proxy by
 * wrapping itself in RuleFormReactiveObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RuleForm (
    @JsonNotNull
    open var targetLang: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var upAudioId: Number,
): UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, so the proxy edits it directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return RuleFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
