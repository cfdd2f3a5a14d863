/*
 * Empty TypeToken subclass that keeps the UTSArray<String> type argument available at runtime
 * despite erasure.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAiVideoEditIndexLambda18Lambda17StringArrayType : TypeToken<UTSArray<String>>() {
}
