/*
 * Subclassing the Gson TypeToken keeps UTSArray<UTSJSONObject>, element type included, readable at
 * runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UtsJsonObjectArrayType : TypeToken<UTSArray<UTSJSONObject>> {
    constructor() : super() {}
}
