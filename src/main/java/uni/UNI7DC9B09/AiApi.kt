/*
 * Wraps each AI, image and video backend endpoint in one method that returns a UTSPromise built by
 * wrapUTSPromise around a call to request. Methods that take a single string put it in the query
 * string after encodeURIComponent, and methods that take a UTSJSONObject pass it unchanged as
 * request's second argument. The promise's type argument sets each endpoint's declared result
 * type: a JSON object for most, String for speech and caption extraction, and Number for the image
 * and video generation calls. The class has no fields, so calls share no state.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.encodeURIComponent

// ===== ai相关 =====
open class AiApi {
    // AI问答
    open fun aiQuestion(text: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // encodeURIComponent escapes reserved characters, so text "a&b=c" is sent as
            // "a%26b%3Dc" and stays one text parameter instead of splitting at & and =.
            request("/ai/aiQuestion?text=" + encodeURIComponent(text))
        }
    }
    // 单次AI问答
    open fun singleAiQuestion(text: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // Uses the same query-string encoding as aiQuestion, only against a different path.
            request("/ai/singleAiQuestion?text=" + encodeURIComponent(text))
        }
    }
    // 聊天
    open fun completion(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // The data object goes as request's second argument, and nothing is added to the URL.
            request("/chat/completion", data)
        }
    }
    // 音色列表
    open fun voiceList(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
         return wrapUTSPromise<UTSJSONObject> {
            request("/ai/voice-list", data)
        }
    }
    // 文本转语音
    open fun textToSpeech(data: UTSJSONObject): UTSPromise<String> {
        return wrapUTSPromise<String> {
            // The String type argument only declares the promise's result type; the value it
            // resolves with comes from request.
            request("/ai/textToSpeech", data)
        }
        
    }
    // 口播文案提取
    open fun extractCatpion(link: String): UTSPromise<String> {
        return wrapUTSPromise<String> {
            // The link is sent under the query name shareLink, encoded so that a ? or & inside it
            // does not end the parameter.
            request("/ai/extract-caption?shareLink=" + encodeURIComponent(link))
        }
    }
    // 提升画质
    open fun enhancePhoto(ids: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/image/enhance-photo", ids)
        }
    }
    // 转换图片
    open fun convertPhoto(ids: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/image/convert-photo", ids)
        }
    }
    // 一键扩图
    open fun overResolution(ids: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/image/over-resolution", ids)
        }
    }
    // AI编辑
    open fun aiEdit(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/image/aiEdit", data)
        }
    }
    // AI海报
    open fun creatorPoster(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/creatorPoster", data)
        }
    }
    // AI图生视频
    open fun imageToVideo(data: UTSJSONObject): UTSPromise<Number> {
        return wrapUTSPromise<Number> {
           // Like textToVideo and textToImage, this call is declared to resolve with a Number
           // rather than a JSON object.
           request("/ai/imageToVideo", data)
        }
    }
    // AI文生视频
    open fun textToVideo(data: UTSJSONObject): UTSPromise<Number> {
        return wrapUTSPromise<Number> {
            request("/ai/textToVideo", data)
        }
    }

    // AI文生图
    open fun textToImage(data: UTSJSONObject): UTSPromise<Number> {
        return wrapUTSPromise<Number> {
            request("/ai/textToImage", data)
        }
    }
    // AI口播视频
    open fun lipAudioImage(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/lipAudioImage", data)
        }
    }
    // AI试衣
    open fun aiFitting(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // Calls the aiTryOut path, whose name differs from this method's.
            request("/ai/aiTryOut", data)
        }
    }
    // 视频编辑
    open fun videoLocalEdit(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/videoLocalEdit", data)
        }
    }
    // 视频初始化选择
    open fun videoInitSelect(videoPath: String): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // videoPath goes in the query string, encoded so that slashes and spaces reach the
            // server inside one value, while the add, delete and clear calls send a JSON body
            // instead.
            request("/ai/video-init-select?videoPath=" + encodeURIComponent(videoPath))
        }
    }
    // 视频添加选择
    open fun videoAddSelect(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/video-add-select",data)
        }
    }
    // 视频删除选择
    open fun videoDeleteSelect(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/video-delete-select", data)
        }
    }
    // 视频清空选择
    open fun videoClearSelect(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            // The caller builds the body; no fields are added or checked here.
            request("/ai/video-clear-select", data)
        }
    }
    // 视频转音频
    open fun videoToAudio(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise<UTSJSONObject> {
            request("/ai/video-to-audio", data)
        }
    }

}
