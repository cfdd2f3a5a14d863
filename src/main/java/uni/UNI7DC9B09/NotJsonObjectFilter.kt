package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject

// Flags elements that are not JSON objects
object NotJsonObjectFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        // Null is flagged too, since it is no UTSJSONObject instance.
        return item !is UTSJSONObject
    }
}
