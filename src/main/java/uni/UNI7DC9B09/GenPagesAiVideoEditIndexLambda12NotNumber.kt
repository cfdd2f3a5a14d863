/*
 * Predicate that yields true for any non-Number argument, null included, so 5 gives false.
 */
package uni.UNI7DC9B09

object GenPagesAiVideoEditIndexLambda12NotNumber : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it !is Number
    }
}
