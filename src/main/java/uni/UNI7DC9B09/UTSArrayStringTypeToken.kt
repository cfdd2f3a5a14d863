/*
 * A Gson TypeToken that keeps the generic type UTSArray<String> available at runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class UTSArrayStringTypeToken: TypeToken<UTSArray<String>>()
