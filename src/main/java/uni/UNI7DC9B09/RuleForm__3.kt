/*
 * Holds eight non-null form fields, with duration typed Any and cfgScale typed Number; __v_create
 * wraps this instance itself in a RuleForm__3ReactiveObject with the given readonly, shallow and
 * skip flags.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class RuleForm__3 (
    @JsonNotNull
    open var modelName: String,
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var duration: Any,
    @JsonNotNull
    open var cfgScale: Number,
    @JsonNotNull
    open var promptText: String,
    @JsonNotNull
    open var referPaths: UTSArray<String>,
    @JsonNotNull
    open var modelCat: String,
    @JsonNotNull
    open var aspectRatio: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleForm__3ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
