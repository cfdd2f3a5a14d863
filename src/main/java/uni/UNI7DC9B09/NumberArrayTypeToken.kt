package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Captures the generic type UTSArray<Number> for deserialization.
class NumberArrayTypeToken : TypeToken<UTSArray<Number?>?>()
