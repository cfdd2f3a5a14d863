/*
 * Holds an agreement's title, metadata object, intro paragraphs and Section__2 list as non-null
 * JSON fields, and builds its reactive wrapper on request.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class AgreementContent__2 : UTSReactiveObject {
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var meta: UTSJSONObject
    @JsonNotNull
    open var introParas: UTSArray<String>
    @JsonNotNull
    open var sections: UTSArray<Section__2>
    constructor(title: String, meta: UTSJSONObject, introParas: UTSArray<String>, sections: UTSArray<Section__2>) : super() {
        this.title = title
        this.meta = meta
        this.introParas = introParas
        this.sections = sections
    }
    /**
     * Returns a new AgreementContent__2ReactiveObject around this instance with the given flags.
     * The wrapper sends its field access back here, so this object keeps holding the data.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AgreementContent__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
