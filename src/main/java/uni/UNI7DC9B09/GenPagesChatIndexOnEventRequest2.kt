/*
 * Subclassing the bundled gson TypeToken keeps the Any type available at runtime.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesChatIndexOnEventRequest2 : TypeToken<Any>()
