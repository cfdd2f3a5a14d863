/*
 * Yields true unless the argument is a UTSJSONObject, so null yields true.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object GenPagesAiVideoEditIndexLambda18Lambda17NotJsonObject : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject
    }
}
