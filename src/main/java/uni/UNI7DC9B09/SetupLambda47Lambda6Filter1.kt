/*
 * Returns true for any value that is not a String, null included.
 */
package uni.UNI7DC9B09

object SetupLambda47Lambda6Filter1: Function1<Any?, Boolean> {
    override operator fun invoke(it: Any?): Boolean {
    return it !is String
    }
}
