/*
 * Subclassing TypeToken keeps the UTSArray<Number> type argument readable at runtime despite
 * erasure.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAiVideoEditIndexLambda12NumberArrayType : TypeToken<UTSArray<Number>>() {
}
