/*
 * Bundles one localisation context into a UTSObject: the current locale as a Ref<String>, a
 * ComputedRef fallback locale, and a Ref holding a Map from locale string to UTSJSONObject
 * messages. It also carries function-typed fields that take a locale string and either return a
 * UTSJSONObject or string array or accept one. The class holds no logic of its own, so all of its
 * behaviour comes from the lambdas that the constructor's caller supplies.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Composer(@JsonNotNull
open var id: Number, @JsonNotNull
open var locale: Ref<String>, @JsonNotNull
open var fallbackLocale: ComputedRef<Any>, @JsonNotNull
open var messages: Ref<Map<String, UTSJSONObject>>, open var t: (key: String, locale: Any?, list: String?) -> String, open var tc: (key: String, choice: Number, values: Any?, list: String?) -> String, open var d: (value: Any, locale: String?, key: String?, options: UTSJSONObject?) -> String, open var n: (value: Number, locale: String?, key: String?, options: UTSJSONObject?) -> String, open var setLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit, open var getLocaleMessage: (locale: String) -> UTSJSONObject, open var mergeLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit, open var setDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit, open var getDateTimeFormat: (locale: String) -> UTSJSONObject, open var mergeDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit, open var setNumberFormat: (locale: String, format: UTSJSONObject) -> Unit, open var getNumberFormat: (locale: String) -> UTSJSONObject, open var mergeNumberFormat: (locale: String, format: UTSJSONObject) -> Unit, open var setTabBar: (locale: String, tab: UTSArray<String>) -> Unit, open var getTabBar: (locale: String) -> UTSArray<String>, @JsonNotNull
open var availableLocales: UTSArray<String>, @JsonNotNull
open var availabilities: Availabilities) : UTSObject()
