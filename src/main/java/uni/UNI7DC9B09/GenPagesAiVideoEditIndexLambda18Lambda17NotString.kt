/*
 * Predicate that yields true for anything but a String, so null and 3 give true.
 */
package uni.UNI7DC9B09

object GenPagesAiVideoEditIndexLambda18Lambda17NotString : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is String
    }
}
