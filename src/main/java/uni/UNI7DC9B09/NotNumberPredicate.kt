package uni.UNI7DC9B09

/**
 * Returns true for null as well, since null is never a Number.
 * True for any value that is not a Number, including null.
 */
object NotNumberPredicate : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return value !is Number
    }
}
