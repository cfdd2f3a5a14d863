/*
 * Wraps one Composer, created inside its own effect scope, and offers $t, $tc, $d and $n as thin
 * forwards to it after sorting out loosely typed arguments. The constructor runs composer creation
 * inside the scope, and dispose stops that scope, so dispose should come last. availableLocales is
 * derived each time from the composer's current messages, so locales added later show up. The
 * install plugin only flags the global property names as true on the app.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UvueI18n {
    private var __global: Composer
    private var __scope: EffectScope
    val mode: String
        get() {
            return "composition"
        }
    val global: Composer
        get() {
            return __global
        }
    val availableLocales: UTSArray<String>
        get() {
            // Recomputed on every read: the top-level keys of the messages object, via getAllKeys,
            // sorted.
            return getAllKeys(global.messages.value).sort()
        }
    open fun dispose() {
        __scope.stop()
    }
    /**
     * A string in the values slot is taken as the locale, so $t("k", "en") calls t("k", null,
     * "en") and the locale argument is ignored.
     */
    open fun `$t`(key: String, values: Any? = null, locale: String? = null): String {
        val _values = if (UTSAndroid.`typeof`(values) == "string") {
            null
        } else values
        val _locale = if (UTSAndroid.`typeof`(values) == "string") {
            values as String
        } else locale
        return global.t(key, _values, _locale) as String
    }
    open fun `$tc`(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
        val _values = if (UTSAndroid.`typeof`(values) == "string") {
            null
        } else values
        val _locale = if (UTSAndroid.`typeof`(values) == "string") {
            values as String
        } else locale
        // A missing choice defaults to 1, so $tc("k") behaves as $tc("k", 1).
        return global.tc(key, choice ?: 1, _values, _locale) as String
    }
    open fun `$d`(date: Any, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
        return global.d(date, key, locale, options) as String
    }
    /**
     * locale may be a locale name or an options object; a non-null object replaces the options
     * argument and leaves the locale null.
     */
    open fun `$n`(number: Number, key: String? = null, locale: Any? = null, options: UTSJSONObject? = null): String {
        val _locale = if (UTSAndroid.`typeof`(locale) == "string") {
            locale as String
        } else null
        val _options = if (UTSAndroid.`typeof`(locale) == "object" && locale != null) {
            locale as UTSJSONObject
        } else options
        return global.n(number, key, _locale, _options) as String
    }
    val install: VuePlugin
        get() {
            return definePlugin(VuePlugin(fun(app: VueApp){
                // Each name is set to true rather than to a function, so the plugin only flags
                // these properties on the app.
                app.config.globalProperties["\$i18n"] = true
                app.config.globalProperties["\$t"] = true
                app.config.globalProperties["\$tc"] = true
                app.config.globalProperties["\$d"] = true
                app.config.globalProperties["\$n"] = true
                app.config.globalProperties["\$locale"] = true
            }))
        }
    constructor(options: UTSJSONObject = _uO(), root: Composer? = null) {
        this.__scope = effectScope()
        // Creating the composer inside the scope ties its effects to __scope so dispose can stop
        // them; options is merged into a new empty object, and the !! assumes run returns a
        // Composer.
        this.__global = this.__scope.run(fun(): Composer {
            return createComposer(UTSJSONObject.assign(_uO(), options), root)
        })!!
    }
}
