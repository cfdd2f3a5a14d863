/*
 * Gson type token for String, used to parse JSON text into a String.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.gson.reflect.TypeToken

class RawRequestStringType2 : TypeToken<String>()
