/*
 * Gson type token for Any, used to parse JSON without a fixed type.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.gson.reflect.TypeToken

class RawRequestParseType : TypeToken<Any>()
