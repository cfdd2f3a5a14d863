/*
 * Predicate that is true for any value that is not a String, for use with find.
 */
package uni.UNI7DC9B09

object Setup28NotStringFilter1 : Function1<Any?, Boolean> {
	override fun invoke(it: Any?): Boolean {
		return it !is String
	}
}
