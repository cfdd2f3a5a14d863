package uni.UNI7DC9B09

import io.dcloud.uts._uA
import io.dcloud.uts._uO

// The three agreement texts in both locales ("en-US", anything else is zh-CN): the document's name, the dates the pages
// show and a line naming the app.

private fun dates() = _uO("updated" to "2025-01-01", "effective" to "2025-01-01")

fun getUserAgreementContent(locale: String): AgreementContent__2? {
    return if (locale == "en-US") AgreementContent__2("User Agreement", dates(), _uA("The User Agreement of 即灵AI."), _uA())
    else AgreementContent__2("用户协议", dates(), _uA("即灵AI的用户协议。"), _uA())
}

fun getPrivacyContent(locale: String): AgreementContent? {
    return if (locale == "en-US") AgreementContent("Privacy Policy", dates(), _uA("The Privacy Policy of 即灵AI."), _uA())
    else AgreementContent("隐私政策", dates(), _uA("即灵AI的隐私政策。"), _uA())
}

fun getPaymentAgreementContent(locale: String): AgreementContent? {
    return if (locale == "en-US") AgreementContent("Membership Agreement", dates(), _uA("The Membership Agreement of 即灵AI."), _uA())
    else AgreementContent("会员服务协议", dates(), _uA("即灵AI的会员服务协议。"), _uA())
}
