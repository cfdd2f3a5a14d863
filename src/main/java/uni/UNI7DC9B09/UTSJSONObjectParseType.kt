/*
 * Subclass keeps UTSJSONObject as a runtime type token for JSON parsing.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UTSJSONObjectParseType : TypeToken<UTSJSONObject>() {
}
