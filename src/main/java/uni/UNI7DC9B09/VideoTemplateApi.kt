/*
 * Provides four video-template server calls, each running the shared request function inside a
 * suspend block and returning its result as a UTSPromise of a JSON object. list and generateTask
 * POST their JSON body, while getCategory and getTemplate pass only a path.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class VideoTemplateApi {
    open fun list(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend {
            request("/videoTemplate/list", data, "POST")
        })
    }
    open fun getCategory(): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend {
            request("/videoTemplate/getCategory")
        })
    }
    open fun getTemplate(categoryId: String, id: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend {
            // Example: categoryId "3" and id "7" give
            // /videoTemplate/getTemplate?categoryId=3&id=7.
            request("/videoTemplate/getTemplate?categoryId=" + categoryId + "&id=" + id)
        })
    }
    open fun generateTask(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend {
            request("/videoTemplate/generateTask", data, "POST")
        })
    }
}
