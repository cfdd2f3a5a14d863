/*
 * Captures the UTSArray<String> generic type so Gson can parse string arrays.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class Setup28StringArrayTypeToken3 : TypeToken<UTSArray<String>>() {}
