/*
 * Holds one account entry as a reactive data object: seven required fields set in the constructor,
 * with checked defaulting to false, and __v_create wrapping the instance in an
 * AccountInfoReactiveObject that routes reads and writes through the reactive runtime.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AccountInfo: UTSReactiveObject {
    @JsonNotNull
    open var avatarUrl: String;
    @JsonNotNull
    open var label: String;
    @JsonNotNull
    open var value: String;
    @JsonNotNull
    open var checked: Boolean = false;
    @JsonNotNull
    open var status: Number;
    @JsonNotNull
    open var platform: String;
    @JsonNotNull
    open var platformEnum: String;
    constructor(avatarUrl: String, label: String, value: String, checked: Boolean = false, status: Number, platform: String, platformEnum: String) {
        this.avatarUrl = avatarUrl;
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.status = status;
        this.platform = platform;
        this.platformEnum = platformEnum;
    }
    /**
     * The reactive runtime supplies the readonly, shallow and skip flags; the wrapper keeps this
     * instance as its raw target, so writes made through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AccountInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
