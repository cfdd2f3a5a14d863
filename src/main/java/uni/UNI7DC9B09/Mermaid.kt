/*
 * Holds an href plus show and renderd flags, both false by default, as a reactive object.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Mermaid (
    @JsonNotNull
    open var href: String,
    @JsonNotNull
    open var show: Boolean = false,
    @JsonNotNull
    open var renderd: Boolean = false
) : UTSReactiveObject() {
    /**
     * The proxy wraps this very instance, not a copy, so writes through it land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MermaidReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
