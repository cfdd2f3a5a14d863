/*
 * Returns true for any value that is not a UTSJSONObject, null included.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object SetupLambda47Lambda1Filter2: Function1<Any?, Boolean> {
    override operator fun invoke(it: Any?): Boolean {
    return it !is UTSJSONObject
    }
}
