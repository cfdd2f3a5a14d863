/*
 * Captures UTSJSONObject as a Gson type for typed JSON parsing.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class Setup28JsonObjectTypeToken : TypeToken<UTSJSONObject>() {}
