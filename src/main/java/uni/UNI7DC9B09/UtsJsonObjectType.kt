/*
 * Subclassing the Gson TypeToken records UTSJSONObject as its type argument, readable at runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UtsJsonObjectType : TypeToken<UTSJSONObject> {
    constructor() : super() {}
}
