/*
 * Captures the UTSArray<UTSJSONObject> generic type so Gson can parse into it.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class Setup6JsonObjectArrayTypeToken3 : TypeToken<UTSArray<UTSJSONObject>>() {}
