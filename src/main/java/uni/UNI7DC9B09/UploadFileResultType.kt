/*
 * Gson type token for UTSJSONObject, used to parse JSON into that type.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UploadFileResultType : TypeToken<UTSJSONObject>()
