/*
 * Function object yielding true unless its argument is a UTSJSONObject; null yields true.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object NotUtsJsonObjectFilter : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return !(it is UTSJSONObject)
    }
}
