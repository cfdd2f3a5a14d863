package uni.UNI7DC9B09

// Flags elements that are not strings
object NotStringFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        // Null counts as not a string, so it is flagged.
        return item !is String
    }
}
