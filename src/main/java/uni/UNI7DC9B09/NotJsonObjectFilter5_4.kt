/*
 * Predicate that is true when the value is not a UTSJSONObject, and true for null.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

internal object NotJsonObjectFilter5_4 : Function1<Any?, Boolean> {
	override fun invoke(value: Any?): Boolean = value !is UTSJSONObject
}
