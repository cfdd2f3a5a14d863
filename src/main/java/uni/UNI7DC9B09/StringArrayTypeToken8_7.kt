/*
 * Anonymous-style subclass records UTSArray<String> as its generic supertype for runtime lookup.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

public class StringArrayTypeToken8_7 : TypeToken<UTSArray<String>>()
