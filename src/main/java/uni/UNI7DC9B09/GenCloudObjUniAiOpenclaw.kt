/*
 * Calls getWebSocketURL on a uniCloud cloud object by method name, packing arguments with
 * _getArgs; one variant resolves to untyped JSON, the other to type T.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "RESERVED_MEMBER_INSIDE_INLINE_CLASS")
open class GenCloudObjUniAiOpenclaw(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    open fun getWebSocketURL(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject?> {
        return this.get_obj().callMethod0("getWebSocketURL", this._getArgs(*do_not_transform_spread))
    }
    inline fun <reified T> getWebSocketURL1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
        val _self = this.get_obj()
        val _args = this._getArgs(*do_not_transform_spread)
        // The anonymous TypeToken subclass keeps T's full type at run time, which needs inline
        // with reified T.
        val r = object : TypeToken<T>(){}.type
        return _self._callMethod("getWebSocketURL", _args, r) as UTSPromise<T>
    }
}
