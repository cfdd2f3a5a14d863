/*
 * Client for the ai-media-sharing endpoints: each method builds a path under /ai-media-sharing,
 * hands it, with a data object when it takes one, to request inside a suspend block, and returns
 * that result as a UTSPromise.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class AiMediaSharingApi {
    /**
     * The caller's data object goes to request unchanged as the second argument, and no field of
     * it is read or checked here.
     */
    open fun list(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-media-sharing/list", data)
        });
    }

    open fun detail(id: Number): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // The Number id is written in base 10, so an id of 42 gives detail?infoId=42.
            return@w request("/ai-media-sharing/detail?infoId=" + id.toString(10));
        });
    }

    open fun sharingAction(bizId: Number, action: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // Both values go into the query string, so bizId 7 with action A gives
            // sharing-action?bizId=7&actionEnum=A.
            return@w request("/ai-media-sharing/sharing-action?bizId=" + bizId.toString(10) + "&actionEnum=" + action);
        });
    }

    open fun getComments(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-media-sharing/get-comments", data);
        });
    }

    open fun getMediaList(infoId: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // infoId is already a String, so it is appended as given rather than formatted like
            // the Number ids.
            return@w request("/ai-media-sharing/get-media-list?infoId=" + infoId);
        });
    }

    open fun commitComment(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // The request goes to the add-comment path, whatever the method name says.
            return@w request("/ai-media-sharing/add-comment", data);
        });
    }

    open fun publishTask(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-media-sharing/publish-task", data);
        });
    }

    open fun deleteInfo(id: Number): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            return@w request("/ai-media-sharing/delete-sharing-info?infoId=" + id.toString(10));
        });
    }
}
