// Stand-in for the host framework's API error (io.dcloud.uniapp.UniError): what every API's fail receives.
package io.dcloud.uniapp

open class UniError(open var errSubject: String = "", open var errCode: Number = 0, open var errMsg: String = "") : Exception(errMsg) {
    override fun toString() = "UniError($errSubject $errCode: $errMsg)"
}
