/*
 * Holds an agreement document as a reactive data object with the same four required fields as
 * AgreementContent, except that sections holds Section__1 entries. __v_create wraps the instance
 * in an AgreementContent__1ReactiveObject, which keeps this object as its raw target for reactive
 * reads and writes.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class AgreementContent__1: UTSReactiveObject {
    @JsonNotNull
    open var title: String;
    @JsonNotNull
    open var meta: UTSJSONObject;
    @JsonNotNull
    open var introParas: UTSArray<String>;
    @JsonNotNull
    open var sections: UTSArray<Section__1>;
    constructor(title: String, meta: UTSJSONObject, introParas: UTSArray<String>, sections: UTSArray<Section__1>) {
        this.title = title;
        this.meta = meta;
        this.introParas = introParas;
        this.sections = sections;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AgreementContent__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
