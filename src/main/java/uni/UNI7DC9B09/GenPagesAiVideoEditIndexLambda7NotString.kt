/*
 * Yields true unless the argument is a String, so "a" gives false and null true.
 */
package uni.UNI7DC9B09

object GenPagesAiVideoEditIndexLambda7NotString : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is String
    }
}
