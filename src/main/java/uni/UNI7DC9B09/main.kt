/*
 * Builds the app's i18n from the bundled per-locale JSON messages, maps each route to its page
 * component, and starts the app. main creates the app from GenAppClass, installs i18n on it, then
 * gives the app and the route table to startApp with the home route as the entry. i18n is lazy, so
 * its message files are read and parsed when it is first touched, which happens at app.use, before
 * startApp.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.startApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createApp
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The app's i18n: the shipped messages per locale; the stored uVueI18nLocale picks the locale.
 */
val i18n: UvueI18n by lazy {
    // Keyed by locale code; for example, messages["en-US"] holds the parsed object of
    // /i18n/en-US.json.
    val messages = _uO()
    for (locale in _uA("zh-CN", "en-US")) {
        // The leading slash makes the lookup start at the classpath root. A missing file makes
        // getResource return null, and the !! then throws, so both locale files must ship. Because
        // this runs inside lazy, the exception surfaces wherever i18n is first accessed.
        messages[locale] = JSON.parse(UvueI18n::class.java.getResource("/i18n/" + locale + ".json")!!.readText())
    }
    // The locale is the stored uVueI18nLocale when storedString returns one, otherwise zh-CN. A
    // stored value outside the two shipped locales is passed on as it is, and zh-CN is also given
    // as the fallback locale.
    UvueI18n(_uO("locale" to (storedString("uVueI18nLocale") ?: "zh-CN"), "fallbackLocale" to "zh-CN", "messages" to messages))
}

/**
 * Built once at top level; main hands this wrapper to createApp.
 */
val GenAppClass = CreateVueComponent(GenApp::class)

/**
 * Every page by its route.
 */
val pageRoutes: Map<String, CreateVueComponent> = linkedMapOf(
    "pages/index/index" to CreateVueComponent(GenPagesIndexIndex::class),
    "pages/inspiration/index" to CreateVueComponent(GenPagesInspirationIndex::class),
    "pages/mine/index" to CreateVueComponent(GenPagesMineIndex::class),
    "pages/inspiration/detail" to CreateVueComponent(GenPagesInspirationDetail::class),
    "pages/inspiration/sharing_detail" to CreateVueComponent(GenPagesInspirationSharingDetail::class),
    "pages/mine/publish" to CreateVueComponent(GenPagesMinePublish::class),
    "pages/mine/setting" to CreateVueComponent(GenPagesMineSetting::class),
    "pages/mine/vip" to CreateVueComponent(GenPagesMineVip::class),
    "pages/mine/recharge" to CreateVueComponent(GenPagesMineRecharge::class),
    "pages/auth/complaint" to CreateVueComponent(GenPagesAuthComplaint::class),
    "pages/ai_apps/generate" to CreateVueComponent(GenPagesAiAppsGenerate::class),
    "pages/ai/text_to_image" to CreateVueComponent(GenPagesAiTextToImage::class),
    "pages/ai/edit_image" to CreateVueComponent(GenPagesAiEditImage::class),
    "pages/ai/enhance_photo" to CreateVueComponent(GenPagesAiEnhancePhoto::class),
    "pages/ai/ai_fitting" to CreateVueComponent(GenPagesAiAiFitting::class),
    "pages/ai_video_edit/index" to CreateVueComponent(GenPagesAiVideoEditIndex::class),
    "uni_modules/uni-ai-x/pages/index/index" to CreateVueComponent(GenUniModulesUniAiXPagesIndexIndex::class),
    "pages/mine/profile_edit" to CreateVueComponent(GenPagesMineProfileEdit::class),
    "pages/mine/computing_power_detail" to CreateVueComponent(GenPagesMineComputingPowerDetail::class),
    "pages/mine/logoff" to CreateVueComponent(GenPagesMineLogoff::class),
    "pages/mine/active" to CreateVueComponent(GenPagesMineActive::class),
    "pages/activity/invite_friend" to CreateVueComponent(GenPagesActivityInviteFriend::class),
    "pages/auth/login" to CreateVueComponent(GenPagesAuthLogin::class),
    "pages/auth/other_login" to CreateVueComponent(GenPagesAuthOtherLogin::class),
    "pages/auth/register" to CreateVueComponent(GenPagesAuthRegister::class),
    "pages/auth/user_agreement" to CreateVueComponent(GenPagesAuthUserAgreement::class),
    "pages/auth/privacy" to CreateVueComponent(GenPagesAuthPrivacy::class),
    "pages/auth/payment_agreement" to CreateVueComponent(GenPagesAuthPaymentAgreement::class),
    "pages/auth/disclosure" to CreateVueComponent(GenPagesAuthDisclosure::class),
    "pages/auth/webview" to CreateVueComponent(GenPagesAuthWebview::class),
    "pages/ai/image_to_video" to CreateVueComponent(GenPagesAiImageToVideo::class),
    "pages/ai/image_lip_audio" to CreateVueComponent(GenPagesAiImageLipAudio::class),
    "pages/video/extract_caption" to CreateVueComponent(GenPagesVideoExtractCaption::class),
    "pages/video/get_share_link" to CreateVueComponent(GenPagesVideoGetShareLink::class),
    "uni_modules/uni-ai-x/pages/select-text/select-text" to CreateVueComponent(GenUniModulesUniAiXPagesSelectTextSelectText::class),
    "uni_modules/uni-ai-x/pages/common/webview/webview" to CreateVueComponent(GenUniModulesUniAiXPagesCommonWebviewWebview::class)
)

/**
 * The app's start: creates the app with its i18n and hands it with its pages to the host, entering at the home tab.
 */
fun main() {
    // the host links the app's cloud space from its config (uniCloud uses the config created last)
    UniCloudConfig()
    // The cloud config is constructed before this line, so the app is created after the host has
    // linked its cloud space.
    val app = createApp(GenAppClass)
    // Reading i18n here runs the lazy initializer, so locale files are loaded before any page
    // opens.
    app.use(i18n.install)
    // no framework tab pages: the app's own tab bar (GTabBar) moves between its pages with navigateTo and navigateBack
    startApp(app, pageRoutes, "pages/index/index")
}
