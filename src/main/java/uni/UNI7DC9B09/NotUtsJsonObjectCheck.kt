/*
 * Predicate that is true for anything, null included, except a UTSJSONObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object NotUtsJsonObjectCheck : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return !(it is UTSJSONObject)
    }
}
