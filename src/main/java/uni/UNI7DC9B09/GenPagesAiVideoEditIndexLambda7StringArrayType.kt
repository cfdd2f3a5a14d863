/*
 * Subclassing TypeToken records UTSArray<String> as a generic type readable at runtime despite
 * erasure.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAiVideoEditIndexLambda7StringArrayType : TypeToken<UTSArray<String>>() {
}
