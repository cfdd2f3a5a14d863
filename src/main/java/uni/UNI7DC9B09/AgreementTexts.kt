package uni.UNI7DC9B09

import io.dcloud.uts._uA
import io.dcloud.uts._uO

// The three agreement texts in both locales ("en-US", anything else is zh-CN): title, dates, one section.

fun getUserAgreementContent(locale: String): AgreementContent__2? {
    return if (locale == "en-US") AgreementContent__2("User Agreement", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("This agreement governs your use of this app and its AI creation services."),
        _uA(Section__2("1. Use of the service", _uA("You keep the rights to what you upload and are responsible for it. Generated content must not break the law or the rights of others."))))
    else AgreementContent__2("用户协议", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("本协议约定您使用本应用及其AI创作服务的规则。"),
        _uA(Section__2("一、服务的使用", _uA("您对上传的内容享有权利并承担责任，生成的内容不得违反法律或侵犯他人权益。"))))
}

fun getPrivacyContent(locale: String): AgreementContent? {
    return if (locale == "en-US") AgreementContent("Privacy Policy", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("This policy explains which personal information this app collects and how it is used."),
        _uA(Section("1. Information we collect", _uA("Your mobile number, nickname and avatar for your account, and the files you upload for the tasks you start. We do not sell your information."))))
    else AgreementContent("隐私政策", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("本政策说明本应用收集哪些个人信息以及如何使用。"),
        _uA(Section("一、我们收集的信息", _uA("为提供账号服务收集您的手机号、昵称和头像，为完成您发起的任务处理您上传的文件。我们不会出售您的信息。"))))
}

fun getPaymentAgreementContent(locale: String): AgreementContent? {
    return if (locale == "en-US") AgreementContent("Membership Agreement", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("This agreement applies when you buy a membership or computing power in this app."),
        _uA(Section("1. Purchases", _uA("Memberships and computing power are virtual goods; they take effect once payment succeeds and are not refundable after use."))))
    else AgreementContent("会员服务协议", _uO("updated" to "2025-01-01", "effective" to "2025-01-01"),
        _uA("您在本应用购买会员或算力时适用本协议。"),
        _uA(Section("一、购买", _uA("会员和算力为虚拟商品，支付成功后生效，使用后不予退款。"))))
}
