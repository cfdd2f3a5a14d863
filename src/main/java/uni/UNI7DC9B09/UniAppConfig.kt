/*
 * Supplies fixed app identity to the uni-app framework: display name, app id, version name and
 * code, and compiler version.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.appframe.AppConfig

@Suppress("DEPRECATION")
open class UniAppConfig : AppConfig {
  override var name: String = "即灵AI"
  override var appid: String = "YOUR_APP_ID"
  override var versionName: String = "2.6.13"
  override var versionCode: String = "2613"
  override var uniCompilerVersion: String = "5.07"
  constructor() : super() {}
}
