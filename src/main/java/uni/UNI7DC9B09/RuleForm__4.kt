/*
 * Holds one form's fourteen fields, all non-null and all set by the single constructor, and turns
 * itself into a reactive wrapper through __v_create. The file-wide suppression lets the open
 * properties be declared without initializers, because the constructor assigns each one.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RuleForm__4 : UTSReactiveObject {
    @JsonNotNull
    open var modelName: String
    @JsonNotNull
    open var uploadMaskId: Number
    @JsonNotNull
    open var maskPath: String
    /**
     * The constructor stores uploadReferIds and referPaths as given and does not check that their
     * lengths match.
     */
    @JsonNotNull
    open var uploadReferIds: UTSArray<Number>
    @JsonNotNull
    open var referPaths: UTSArray<String>
    @JsonNotNull
    open var uploadVideoId: Number
    @JsonNotNull
    open var videoPath: String
    @JsonNotNull
    open var posterPath: String
    @JsonNotNull
    open var sessionId: String
    @JsonNotNull
    open var editMode: String
    @JsonNotNull
    open var mode: String
    @JsonNotNull
    open var duration: Number
    @JsonNotNull
    open var aspectRatio: String
    @JsonNotNull
    open var promptText: String
    /**
     * Every parameter is required and assigned in declaration order; with no defaults, callers
     * must supply all fourteen values.
     */
    constructor(modelName: String, uploadMaskId: Number, maskPath: String, uploadReferIds: UTSArray<Number>, referPaths: UTSArray<String>, uploadVideoId: Number, videoPath: String, posterPath: String, sessionId: String, editMode: String, mode: String, duration: Number, aspectRatio: String, promptText: String) : super() {
        this.modelName = modelName
        this.uploadMaskId = uploadMaskId
        this.maskPath = maskPath
        this.uploadReferIds = uploadReferIds
        this.referPaths = referPaths
        this.uploadVideoId = uploadVideoId
        this.videoPath = videoPath
        this.posterPath = posterPath
        this.sessionId = sessionId
        this.editMode = editMode
        this.mode = mode
        this.duration = duration
        this.aspectRatio = aspectRatio
        this.promptText = promptText
    }
    /**
     * Passes this object as the raw target, so the returned RuleForm__4ReactiveObject reads and
     * writes this same instance under the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleForm__4ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
