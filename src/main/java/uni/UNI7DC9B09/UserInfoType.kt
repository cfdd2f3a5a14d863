/*
 * Gson type token for UserInfo, used by syncUserInfo to parse the fetched user data.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.gson.reflect.TypeToken

class UserInfoType : TypeToken<UserInfo>()
