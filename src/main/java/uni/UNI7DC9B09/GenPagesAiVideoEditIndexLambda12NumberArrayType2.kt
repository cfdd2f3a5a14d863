/*
 * Captures UTSArray<Number> as a runtime type through an empty TypeToken subclass, surviving
 * erasure.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesAiVideoEditIndexLambda12NumberArrayType2 : TypeToken<UTSArray<Number>>() {
}
