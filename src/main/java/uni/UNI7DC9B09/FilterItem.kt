/*
 * Holds a single numeric id and, through __v_create, can be wrapped in a FilterItemReactiveObject
 * that uses this instance as its raw storage.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class FilterItem : UTSReactiveObject {
    
    @JsonNotNull
    open var id: Number
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FilterItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

    constructor(id: Number) : super() {
        this.id = id
    }
}
