/*
 * Requests config keyed by the uppercased OS name, then stores it in state.globalConfig and reads
 * bizConfig from its bizJson field.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.toUpperCase

/**
 * 加载全局配置，写入 state 并缓存到本地存储
 */
suspend fun loadGlobalConfig(): UTSJSONObject {
    val sysInfo = getSystemInfoSync()
    val baseRsp = default.base.baseInfo(sysInfo.osName.toUpperCase()).await()
    state.globalConfig = baseRsp
    // When bizJson is missing, bizConfig becomes an empty object.
    state.bizConfig = baseRsp.getJSON("bizJson") ?: _uO(
    );
    setStorageSync("bizJson", JSON.stringify(state.globalConfig))

    return state.globalConfig!!
}
