/*
 * Subclass captures UTSArray<UTSJSONObject> as a runtime type for typed JSON parsing.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UTSArrayUTSJSONObjectParseType : TypeToken<UTSArray<UTSJSONObject>>() {
}
