/*
 * Wraps calls to backend endpoints, one method per endpoint, each returning a promise that
 * wrapUTSPromise builds around a single request call. Parameters go either into the url's query
 * string or, for geocodeRegeo and trimAudio, into a data object. The methods share no state and
 * can be called in any order. Each method is open, so a subclass can override it.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.wrapUTSPromise

/*
 * 与后端对接接口
 */
open class BaseApi {
  /**
   * os is appended as the osEnum query value, so os = "android" gives a url ending in
   * ?osEnum=android.
   */
  open fun baseInfo(os : String) : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "/public/base-config?osEnum=" + os
      )
    }
  }
  /*
   * 根据经纬度获取国家、省、市、区、街道
   */
  open fun geocodeRegeo(latitude : Number, longitude : Number, direction : Number = 0) : UTSPromise<UTSJSONObject> {
    // direction is 0 when the caller omits it. All three numbers travel as fields of the data
    // object rather than in the url.
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "/public/geocodeRegeo",
        data = _uO(
          "latitude" to latitude,
          "longitude" to longitude,
          "direction" to direction
        )
      )
    }
  }
  /*
   * 获取短视频平台
   */
  open fun shortVideoPlatforms() : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "public/getShortVideoPlatforms"
      )
    }
  }
  /*
   * 激活
   */
  open fun sdkAppAttribution(osName : String, adDeviceId : String) : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "public/sdk-app-attribution?adDeviceId=" + adDeviceId + "&osEnum=" + osName
      )
    }
  }
  /*
   * 激活 埋点
   */
  open fun hugeConversion(osName : String, adDeviceId : String, eventName : String) : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      // The three query values are joined with & in this order: adDeviceId, osEnum, eventName.
      request(
        url = "public/huge-conversion?adDeviceId=" + adDeviceId + "&osEnum=" + osName + "&eventName=" + eventName
      )
    }
  }
  /*
   * 人脸识别
   */
  open fun faceRecognition(imagePath : String) : UTSPromise<UTSJSONObject> {
    // encodeURIComponent escapes characters such as / and ? in imagePath, so the whole path stays
    // one value of the path parameter.
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "public/face-detection?path=" + encodeURIComponent(imagePath)
      )
    }
  }
  /*
   * 音频预处理
   */
  open fun preProcess(path : String) : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "public/pre-process?path=" + encodeURIComponent(path)
      )
    }
  }
  /**
   * 获取提取文本结果
   */
  open fun mgetPreProcessResult(submitId : String) : UTSPromise<UTSJSONObject> {
    return wrapUTSPromise<UTSJSONObject> {
      request(
        url = "public/mget-pre-process-result?submitId=" + submitId
      )
    }
  }
  /**
   * 裁剪音频起止时间
   */
  open fun trimAudio(data : UTSJSONObject) : UTSPromise<String> {
    // Unlike most calls here, this one and audioToText ask request for a String result. The caller
    // builds the whole data object.
    return wrapUTSPromise<String> {
      request<String>(
        url = "public/trim-audio",
        data = data
      )
    }
  }
  /**
   * 获取提取文本结果
   */
  open fun audioToText(audioPath : String) : UTSPromise<String> {
    return wrapUTSPromise<String> {
      request<String>(
        url = "/public/audio-to-text?audioPath=" + encodeURIComponent(audioPath)
      )
    }
  }
}
