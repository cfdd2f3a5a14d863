package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

/**
 * Returns true for null and for anything that isn't a UTSJSONObject.
 * Used with find(): a non-null result means some element isn't a UTSJSONObject.
 */
object NotUTSJSONObjectPredicate : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value !is UTSJSONObject
    }
}
