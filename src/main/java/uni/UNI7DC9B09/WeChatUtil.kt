/*
 * Wraps a lazily fetched WeChat SDK instance and checks that the WeChat client is installed before
 * each action. getWeChat caches the instance once it is obtained; until then every call tries to
 * fetch it again. init registers the app and, on success, runs checkInstalled. When the client is
 * missing, checkInstalled shows a modal and returns false. openCustomerService, share, login and
 * pay stop on that false and otherwise pass their options to the SDK.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatOpenCustomerServiceFail
import uts.sdk.modules.ttWechatPro.TTWeChatOpenCustomerServiceOptions
import uts.sdk.modules.ttWechatPro.TTWeChatOpenCustomerServiceSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatPayOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterFail
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatSDK
import uts.sdk.modules.ttWechatPro.TTWeChatShareOptions
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK

class WeChatUtil {
  /**
   * Stays null until a fetch succeeds, so a fetch that threw is tried again on the next getWeChat
   * call.
   */
  private var _weChat: TTWeChatSDK? = null
  
  // 安全获取微信SDK实例
  fun getWeChat(): TTWeChatSDK? {
    if (_weChat == null) {
      try {
        _weChat = getTTWeChatSDK()
      } catch (e: Throwable) {
        console.error("微信SDK实例获取失败:", e)
      }
    }
    return _weChat
  }
  
  fun init() {
    val wx = getWeChat()
    if (wx == null) {
      console.error("微信SDK初始化失败")
      return
    }
    wx.register(TTWeChatRegisterOptions(
      "YOUR_WECHAT_APP_ID",
      "https://app.example/apps/",
      { res: TTWeChatRegisterSuccess ->
        console.log("✅ 微信SDK初始化成功")
        // Called here only to show the install prompt right after registration; its Boolean result
        // is not used.
        this.checkInstalled()
      },
      { error: TTWeChatRegisterFail ->
        console.error("❌ 微信SDK初始化失败:", error)
        showToast(ShowToastOptions(title = "微信SDK初始化失败", icon = "error"))
      }
    ))
  }
  
  fun checkInstalled(): Boolean {
    val wx = getWeChat()
    // With no SDK this returns false without a modal, so the calling action just returns.
    if (wx == null) return false
    return if (!wx.isInstall()) {
      showModal(ShowModalOptions(title = "提示", content = "请先安装微信客户端", showCancel = false))
      false
    } else {
      true
    }
  }
  
  fun openCustomerService() {
    // Each action repeats this check, so the modal appears again on every call while WeChat is not
    // installed.
    if (!this.checkInstalled()) return
    val wx = getWeChat()
    wx?.openCustomerService(TTWeChatOpenCustomerServiceOptions(
      corpId = "YOUR_CORP_ID",
      url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID",
      success = { res: TTWeChatOpenCustomerServiceSuccess ->
        console.log("✅ 成功打开客服")
      },
      fail = { error: TTWeChatOpenCustomerServiceFail ->
        console.error("❌ 打开客服失败:", error)
        showToast(ShowToastOptions(title = "打开客服失败", icon = "error"))
      }
    ))
  }
  
  fun share(options: TTWeChatShareOptions) {
    if (!this.checkInstalled()) return
    val wx = getWeChat()
    wx?.share(options)
  }
  
  fun login(options: TTWeChatLoginOptions) {
    if (!this.checkInstalled()) return
    val wx = getWeChat()
    wx?.login(options)
  }
  
  fun pay(options: TTWeChatPayOptions) {
    if (!this.checkInstalled()) return
    val wx = getWeChat()
    wx?.pay(options)
  }
}
