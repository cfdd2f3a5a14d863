/*
 * createComposer keeps the messages per locale in a reactive ref and hands Composer closures over
 * that state. Lookup tries the requested or current locale, then the fallback, and returns the key
 * itself when both miss. Formatting goes through a BaseFormatter, whose parts are joined into one
 * string. parse splits a message into tokens, and compile fills them from a list or an object.
 * Date formats, number formats and tab bars sit in plain maps beside the messages.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * Each createComposer call takes the next id, starting at 0, so composers made in one process get
 * distinct ids.
 */
private var composerId = 0

/**
 * The i18n composer: messages per locale, looked up by key path in the current locale, then in
 * the fallback locale; "{name}" and "{0}" are filled from the values, "a | b" picks by choice.
 */
fun createComposer(options: UTSJSONObject, root: Composer?): Composer {
    // Locale order is the option, then the parent's current locale, then "zh-CN".
    val locale = ref(options.getString("locale") ?: root?.locale?.value ?: "zh-CN")
    // fallback is read once here. The computed handed to Composer returns this fixed value, so
    // later changes to root's fallback are not followed.
    val fallback = options["fallbackLocale"] ?: root?.fallbackLocale?.value ?: locale.value
    val messages = ref(Map<String, UTSJSONObject>())
    // Every entry of "messages" must be a UTSJSONObject, because the cast throws on anything else.
    options.getJSON("messages")?.toMap()?.forEach { (k, v) -> messages.value.set(k, v as UTSJSONObject) }
    val formatter = BaseFormatter()
    val dateFormats = Map<String, UTSJSONObject>()
    val numberFormats = Map<String, UTSJSONObject>()
    val tabBars = Map<String, UTSArray<String>>()
    val find = fun(key: String, loc: String?): String? {
        // A miss in the requested or current locale falls through to the fallback locale. A null
        // result means both missed.
        return messages.value.get(loc ?: locale.value)?.getString(key) ?: messages.value.get(fallback as String)?.getString(key)
    }
    val format = fun(msg: String, values: Any?): String { return formatter.interpolate(msg, values).join("") }
    val merge = fun(m: Map<String, UTSJSONObject>, loc: String, add: UTSJSONObject) {
        val target = m.get(loc) ?: _uO()
        // Keys of add replace same-named keys at the top level only, so a nested object is
        // replaced whole, not merged.
        add.toMap().forEach { (k, v) -> target[k] = v }
        m.set(loc, target)
    }
    // The closures are passed positionally, so their order must match Composer's constructor
    // parameters.
    return Composer(composerId++, locale, computed(fun(): Any { return fallback }), messages, fun(key: String, values: Any?, loc: String?): String {
        // A missing key returns the key unchanged. For example, t("a.b") gives "a.b" when no
        // locale has it.
        return find(key, loc)?.let { format(it, values) } ?: key
    }, fun(key: String, choice: Number, values: Any?, loc: String?): String {
        val parts = (find(key, loc) ?: return key).split("|").map { it.trim() }
        val n = Math.abs(choice.toInt())
        // Two parts mean singular and plural: n of 1 picks parts[0], and any other n picks
        // parts[1]. Otherwise n indexes directly, capped at the last part. For example, "none |
        // one | many" with 5 picks "many" and with 0 picks "none". A negative choice counts by its
        // absolute value.
        val index = if (parts.size == 2) (if (n == 1) 0 else 1) else Math.min(n, parts.size - 1)
        val named = (values as? UTSJSONObject) ?: _uO()
        // n and count are written into the caller's own values object when it is one, so "{count}"
        // can be used in the chosen part.
        named["n"] = choice
        named["count"] = choice
        // A list of values passes through unchanged and gets neither n nor count.
        return format(parts[index], if (values is List<*>) values else named)
    }, fun(value: Any, _: String?, _: String?, _: UTSJSONObject?): String {
        // Date and number formatting both return value.toString(); the locale, key and options
        // arguments are ignored.
        return value.toString()
    }, fun(value: Number, _: String?, _: String?, _: UTSJSONObject?): String {
        return value.toString()
    }, fun(loc: String, message: UTSJSONObject) {
        messages.value.set(loc, message)
    }, fun(loc: String): UTSJSONObject {
        return messages.value.get(loc) ?: _uO()
    }, fun(loc: String, message: UTSJSONObject) {
        merge(messages.value, loc, message)
    }, fun(loc: String, f: UTSJSONObject) {
        dateFormats.set(loc, f)
    }, fun(loc: String): UTSJSONObject {
        return dateFormats.get(loc) ?: _uO()
    }, fun(loc: String, f: UTSJSONObject) {
        merge(dateFormats, loc, f)
    }, fun(loc: String, f: UTSJSONObject) {
        numberFormats.set(loc, f)
    }, fun(loc: String): UTSJSONObject {
        return numberFormats.get(loc) ?: _uO()
    }, fun(loc: String, f: UTSJSONObject) {
        merge(numberFormats, loc, f)
    }, fun(loc: String, tab: UTSArray<String>) {
        tabBars.set(loc, tab)
    }, fun(loc: String): UTSArray<String> {
        return tabBars.get(loc) ?: UTSArray()
    }, getAllKeys(messages.value), Availabilities())
}

/**
 * These are the locale names, not message keys, taken once at creation, so locales added later are
 * missing from the list.
 */
fun getAllKeys(messages: Map<String, UTSJSONObject>): UTSArray<String> {
    return UTSArray(messages.keys.toList())
}

/**
 * Splits a message into text, "{name}" (named), "{0}" (list) and unclosed (unknown) tokens; "%{"
 * is "{" kept out of the text.
 */
fun parse(message: String): UTSArray<Token> {
    val tokens = UTSArray<Token>()
    var text = ""
    var i = 0
    while (i < message.length) {
        val c = message[i++]
        // On "{", the pending text is flushed, and everything up to the next "}" becomes one
        // token.
        if (c == '{') {
            if (text != "") tokens.push(Token("text", text))
            text = ""
            val end = message.indexOf('}', i)
            // Without a closing brace, the rest of the message becomes the token and the loop
            // ends.
            val sub = if (end < 0) message.substring(i) else message.substring(i, end)
            i = if (end < 0) message.length else end + 1
            // A leading digit makes a list token, and a leading word character plus a closing
            // brace makes a named one. For example, "{0}" is list and "{name}" is named, while "{
            // name}" and an unclosed "{name" are unknown.
            tokens.push(Token(if (Regex("^\\d+").containsMatchIn(sub)) "list" else if (end >= 0 && Regex("^\\w+").containsMatchIn(sub)) "named" else "unknown", sub))
        } else if (c != '%' || message.getOrNull(i) != '{') {
            text += c
        }
    }
    if (text != "") tokens.push(Token("text", text))
    return tokens
}

/**
 * Fills the tokens from a list (by index) or an object (by name); other values give nothing.
 */
fun compile(tokens: UTSArray<Token>, values: Any): UTSArray<Any> {
    val out = UTSArray<Any>()
    // Values that are neither a list nor a JSON object give an empty result, without even the text
    // tokens.
    if (values !is List<*> && values !is UTSJSONObject) return out
    for (t in tokens) {
        val v: Any? = when (t.type) {
            "text" -> t.value
            "list" -> if (values is List<*>) values.getOrNull(t.value.toInt()) else (values as UTSJSONObject)[t.value]
            "named" -> (values as? UTSJSONObject)?.get(t.value)
            else -> null
        }
        // Null results are dropped. A missing {name} leaves nothing in its place, and unknown
        // tokens never appear in the output.
        if (v != null) out.push(v)
    }
    return out
}
