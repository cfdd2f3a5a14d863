/*
 * Holds the theme, language and llm settings as a reactive object. __v_create wraps this same
 * instance in a SettingReactiveObject with the given flags, so writes made through the wrapper
 * land on this object.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Setting: UTSReactiveObject {
    @JsonNotNull
    open var theme: String
    @JsonNotNull
    open var language: String
    @JsonNotNull
    open var llm: Llm
    
    constructor(theme: String, language: String, llm: Llm) {
        this.theme = theme
        this.language = language
        this.llm = llm
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SettingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
