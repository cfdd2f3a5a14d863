/*
 * Supplies uniCloud client settings: non-dev mode, secure networking off, no debugger info, and
 * spaceList as a JSON array string describing a single alipay-provider space with its ids, keys
 * and endpoint.
 */
package uni.UNI7DC9B09

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

@Suppress("DEPRECATION")
open class UniCloudConfig : InternalUniCloudConfig {
  override var isDev: Boolean = false
  override var spaceList: String = "[{\"provider\":\"alipay\",\"spaceName\":\"app-ai\",\"spaceId\":\"YOUR_SPACE_ID\",\"spaceAppId\":\"YOUR_SPACE_APP_ID\",\"accessKey\":\"YOUR_ACCESS_KEY\",\"secretKey\":\"YOUR_SECRET_KEY\",\"endpoint\":\"https://cloud-space.example\"}]"
  override var debuggerInfo: String? = null
  override var secureNetworkEnable: Boolean = false
  override var secureNetworkConfig: String? = "[]"
  constructor() : super() {}
}
