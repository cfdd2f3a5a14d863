// Stand-in for the framework's API types named in io.dcloud.uniapp.framework.extapi: the toast options and the
// node information a selector query gives (see io.dcloud.uniapp.extapi.createSelectorQuery).
package io.dcloud.uniapp.framework.extapi

typealias ShowToastOptions = uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class NodeInfo(var id: String? = null, var left: Number? = null, var top: Number? = null, var right: Number? = null,
                    var bottom: Number? = null, var width: Number? = null, var height: Number? = null)
