/*
 * Returns true unless the value is a UTSJSONObject; null gives true.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object NotUTSJSONObjectFilter2 : Function1<Any?, Boolean> {
    override fun invoke(o: Any?): Boolean {
        return o !is UTSJSONObject
    }
}
