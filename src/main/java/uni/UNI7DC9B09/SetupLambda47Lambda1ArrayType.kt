/*
 * Subclassing TypeToken keeps the UTSArray<UTSJSONObject> element type available at runtime for
 * deserialization.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class SetupLambda47Lambda1ArrayType: TypeToken<UTSArray<UTSJSONObject>>() {}
