/*
 * Predicate that is true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object NotUTSJSONObjectFilter1 : Function1<Any?, Boolean> {
    override fun invoke(o: Any?): Boolean {
        return o !is UTSJSONObject
    }
}
