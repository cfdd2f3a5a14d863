/*
 * Wraps two tryOutAvatar endpoints in promises through the shared request helper: one lists
 * avatars, the other deletes one by id, sent as a decimal avatarId query parameter.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.number
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class TryOutAvatarApi() {
  open fun getTryOutAvatar(): UTSPromise<UTSArray<UTSJSONObject>> {
    return wrapUTSPromise(suspend {
      request("/tryOutAvatar/getTryOutAvatar")
    })
  }
  open fun delTryOutAvatar(id: number): UTSPromise<UTSJSONObject> {
    return wrapUTSPromise(suspend {
      request("/tryOutAvatar/delTryOutAvatar?avatarId=${id.toString(10)}")
    })
  }
}
