/*
 * Exposes the AI-apps endpoints as calls that return promises. Each method runs request with a
 * fixed path and "POST" inside a suspend block, and wrapUTSPromise turns that block into a
 * UTSPromise.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class AiAppsApi {
    open fun list(params: ListParams): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-apps/list", params, "POST")
        })
    }
    open fun info(id: Any): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // The app id goes into the query string through toString(id, 10), and the body is
            // _uO() called with no arguments.
            return@w request("/ai-apps/info?appId=" + toString(id, 10), _uO(), "POST")
        })
    }
    open fun tags(): UTSPromise<UTSArray<Any>> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-apps/tags", _uO(), "POST")
        })
    }
    open fun runAppTask(payload: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-apps/run-app-task", payload, "POST")
        })
    }
}
