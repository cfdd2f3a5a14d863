/*
 * Subclassing the bundled gson TypeToken keeps UTSJSONObject available at runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesChatIndexOnEventParseType1 : TypeToken<UTSJSONObject>()
