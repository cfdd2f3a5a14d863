/*
 * Subclassing keeps the full generic type UTSArray<UTSJSONObject> available at runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

public class JsonObjectArrayTypeToken6 : TypeToken<UTSArray<UTSJSONObject>>()
