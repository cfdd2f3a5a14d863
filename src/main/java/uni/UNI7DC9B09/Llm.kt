/*
 * Holds a chosen provider, model and model value, with web search and thinking switches that
 * default to false. __v_create wraps the instance in an LlmReactiveObject, so reactive reads and
 * writes go through that wrapper.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Llm(
    @JsonNotNull
    open var provider: String,
    @JsonNotNull
    open var model: String,
    @JsonNotNull
    open var modelValue: String,
    @JsonNotNull
    open var webSearch: Boolean = false,
    @JsonNotNull
    open var isThinking: Boolean = false
):UTSReactiveObject(){
    open override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean ): UTSReactiveObject {
        return LlmReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
