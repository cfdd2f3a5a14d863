package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Carries the generic type UTSArray<String> for deserialization
class StringArrayTypeToken : TypeToken<UTSArray<String>>() {
}
