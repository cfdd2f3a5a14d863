/*
 * Holds the fields of a verbal request: caption settings, the sample video id, a version, a
 * dubbing path, the text and the anchor type and id. Every field except captionAlign is marked
 * @JsonNotNull. The constructor requires all fields except the two caption settings. __v_create
 * lets the reactive runtime wrap an instance in VerbalReqReactiveObject with the requested flags.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class VerbalReq: UTSReactiveObject {
    @JsonNotNull
    open var captionEnabled: Boolean
    open var captionAlign: UTSJSONObject?
    @JsonNotNull
    open var sampleVideoId: Number
    @JsonNotNull
    open var version: String
    @JsonNotNull
    open var dubbingPath: String
    @JsonNotNull
    open var text: String
    @JsonNotNull
    open var anchorType: Number
    @JsonNotNull
    open var anchorId: String
    /**
     * Captions default to off with no alignment, so a caller may give only the six required
     * values.
     */
    constructor(captionEnabled: Boolean = false, captionAlign: UTSJSONObject? = null, sampleVideoId: Number, version: String, dubbingPath: String, text: String, anchorType: Number, anchorId: String) : super() {
        this.captionEnabled = captionEnabled
        this.captionAlign = captionAlign
        this.sampleVideoId = sampleVideoId
        this.version = version
        this.dubbingPath = dubbingPath
        this.text = text
        this.anchorType = anchorType
        this.anchorId = anchorId
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper is given this instance itself, so changes made through it apply to this
        // object.
        return VerbalReqReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
