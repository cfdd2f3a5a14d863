/*
 * A Gson TypeToken that carries the UTSJSONObject type for reflective JSON parsing.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class UTSJSONObjectTypeToken: TypeToken<UTSJSONObject>()
