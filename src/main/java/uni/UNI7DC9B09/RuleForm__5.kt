/*
 * Holds eleven non-null form values, all set by its only constructor, and can produce a
 * RuleForm__5ReactiveObject wrapper over itself through __v_create. The suppression stops Kotlin
 * flagging the open properties that have no initializer, since each is assigned in that
 * constructor instead.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RuleForm__5 : UTSReactiveObject {
    @JsonNotNull
    open var model: String
    @JsonNotNull
    open var text: String
    @JsonNotNull
    open var voiceId: Number
    @JsonNotNull
    open var posterPath: String
    @JsonNotNull
    open var uploadAudioId: Number
    @JsonNotNull
    open var imageUploadId: Number
    @JsonNotNull
    open var videoUploadId: Number //视频ID
    @JsonNotNull
    open var imageUploadPath: String
    @JsonNotNull
    open var uploadAudioPath: String //音频文件地址
    @JsonNotNull
    open var videoUploadPath: String //视频文件地址
    @JsonNotNull
    open var imageFidelity: String
    /**
     * Calls the UTSReactiveObject constructor first, then assigns each argument to the field of
     * the same name.
     */
    constructor(model: String, text: String, voiceId: Number, posterPath: String, uploadAudioId: Number, imageUploadId: Number, videoUploadId: Number, imageUploadPath: String, uploadAudioPath: String, videoUploadPath: String, imageFidelity: String) : super() {
        this.model = model
        this.text = text
        this.voiceId = voiceId
        this.posterPath = posterPath
        this.uploadAudioId = uploadAudioId
        this.imageUploadId = imageUploadId
        this.videoUploadId = videoUploadId
        this.imageUploadPath = imageUploadPath
        this.uploadAudioPath = uploadAudioPath
        this.videoUploadPath = videoUploadPath
        this.imageFidelity = imageFidelity
    }
    /**
     * Passes this instance itself, with the three flags unchanged, to the
     * RuleForm__5ReactiveObject constructor.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleForm__5ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
