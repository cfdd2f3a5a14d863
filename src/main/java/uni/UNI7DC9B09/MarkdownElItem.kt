/*
 * Holds one markdown element: an id, a type string and a list of token lists from uniCmark.
 * __v_create returns a MarkdownElItemReactiveObject over this instance for reactive access.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

open class MarkdownElItem(
    @JsonNotNull
    open var uniqueId: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var datasList: UTSArray<UTSArray<MarkdownToken>>,
):UTSReactiveObject(){
    open override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean ): UTSReactiveObject {
        return MarkdownElItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
