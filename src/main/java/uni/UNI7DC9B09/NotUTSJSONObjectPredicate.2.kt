package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

/**
 * Used with find(): a non-null result means some element isn't a UTSJSONObject.
 */
internal object NotUTSJSONObjectPredicate: Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it !is UTSJSONObject
    }
}
