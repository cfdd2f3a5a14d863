/*
 * Yields true for any argument, null included, that is not a UTSJSONObject.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object GenPagesAiVideoEditIndexLambda7NotJsonObject : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject
    }
}
