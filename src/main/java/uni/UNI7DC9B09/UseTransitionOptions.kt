/*
 * Holds optional transition settings (duration, immediate, disabled and a component context), each
 * null by default.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSObject

open class UseTransitionOptions(
    open var duration: Number? = null,
    /**
     * 是否立即更改
     */
    open var immediate: Boolean? = null,
    open var disabled: Boolean? = null,
    open var context: VueComponent? = null
) : UTSObject()
