/*
 * Yields true when the argument is not a UTSJSONObject, so null gives true.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object GenPagesAiVideoEditIndexLambda12NotJsonObject2 : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject
    }
}
