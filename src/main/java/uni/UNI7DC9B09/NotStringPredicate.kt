/*
 * A predicate that is true for any value that is not a String, used with find to test arrays.
 */
package uni.UNI7DC9B09

internal object NotStringPredicate: Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it !is String
    }
}
