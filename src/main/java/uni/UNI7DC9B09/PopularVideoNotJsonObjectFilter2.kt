/*
 * Predicate that is true for any value that is not a UTSJSONObject, for use with find.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

object PopularVideoNotJsonObjectFilter2 : Function1<Any?, Boolean> {
	override fun invoke(it: Any?): Boolean {
		return it !is UTSJSONObject
	}
}
