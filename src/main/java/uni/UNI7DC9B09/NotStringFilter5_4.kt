/*
 * Returns true for any value that isn't a String, including null.
 */
package uni.UNI7DC9B09

internal object NotStringFilter5_4 : Function1<Any?, Boolean> {
	override fun invoke(value: Any?): Boolean = value !is String
}
