/*
 * Wraps a coroutine in a UTSPromise. The coroutine fetches user info, parses it through Gson into
 * UserInfo, sets state.userInfo and saves it under the userInfo storage key.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.globalError
import io.dcloud.uts.wrapUTSPromise

fun syncUserInfo(): UTSPromise<UserInfo> = wrapUTSPromise(suspend w@{
    val res = default.user.userInfo().await()
    val text = JSON.stringify(res)
    // 解析失败时记录到 globalError，结果为 null
    globalError.put(Thread.currentThread().name, null)
    // If parsing fails, state.userInfo becomes null, that null is saved, and the !! at the end
    // throws.
    state.userInfo = try {
        JSON.cacheParseGson.fromJson<UserInfo>(text, UserInfoType().type)
    } catch (e: Exception) {
        globalError.put(Thread.currentThread().name, e)
        null
    }
    setStorageSync("userInfo", JSON.stringify(state.userInfo))

    return@w state.userInfo!!
})
