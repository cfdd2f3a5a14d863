package uni.UNI7DC9B09

/**
 * True for any value that is not a Number, including null.
 */
internal object NotNumberPredicate: Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean {
        return it !is Number
    }
}
