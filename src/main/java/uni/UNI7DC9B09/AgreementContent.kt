/*
 * Holds an agreement document as a reactive data object: a title, a free-form JSON meta object, a
 * list of intro paragraphs and a list of Section entries, all required by the constructor.
 * __v_create wraps it in an AgreementContentReactiveObject.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class AgreementContent: UTSReactiveObject {
    @JsonNotNull
    open var title: String;
    @JsonNotNull
    open var meta: UTSJSONObject;
    @JsonNotNull
    open var introParas: UTSArray<String>;
    @JsonNotNull
    open var sections: UTSArray<Section>;
    constructor(title: String, meta: UTSJSONObject, introParas: UTSArray<String>, sections: UTSArray<Section>) {
        this.title = title;
        this.meta = meta;
        this.introParas = introParas;
        this.sections = sections;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper keeps this instance as its raw target.
        return AgreementContentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
