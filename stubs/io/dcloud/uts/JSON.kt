// Stand-in for the framework's script runtime (io.dcloud.uts): JSON on gson with JavaScript values.
// Objects parse to UTSJSONObject, arrays to UTSArray, numbers to Int (whole, fits), Long (whole) or Double;
// typed parsing fills the class's fields by name. UTSObject, other classes and UTSJSONObject stringify as objects.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.internal.UnsafeAllocator
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object JSON {
    private val writer: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** The typed reader the app parses with: reads every type as this JSON does (Any as UTSJSONObject/UTSArray, where a
     *  plain Gson's own Object adapter, which no factory can replace, gives Java lists and maps). */
    object CacheParseGson {
        @Suppress("UNCHECKED_CAST")
        fun <T> fromJson(text: String, t: Type): T = fromTree(JsonParser.parseString(text), t) as T
    }
    val cacheParseGson = CacheParseGson

    fun stringify(value: Any?): String = writer.toJson(toTree(value))
    fun parse(text: String): Any? = parseAs(text, Any::class.java)
    @OptIn(ExperimentalStdlibApi::class)
    @JvmName("parseTyped")
    inline fun <reified T> parse(text: String): T? = parseAs(text, typeOf<T>().javaType) as T?
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> parseType(text: String): T? = parseAs(text, typeOf<T>().javaType) as T?
    fun parseObject(text: String): UTSJSONObject? = parse(text) as? UTSJSONObject

    /** Parses text as type t; null when it is not JSON or does not fit t. */
    fun parseAs(text: String, t: Type): Any? = try { fromTree(JsonParser.parseString(text), t) } catch (e: Exception) { null }

    fun toTree(v: Any?): JsonElement = when (v) {
        null, Unit, is Function<*> -> JsonNull.INSTANCE
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Char -> JsonPrimitive(v.toString())
        is Boolean -> JsonPrimitive(v)
        is Number -> v.toDouble().let { if (it.isNaN() || it.isInfinite()) JsonNull.INSTANCE else JsonPrimitive(if (v is Int || v is Long) v else num(it)) }
        is UTSJSONObject -> objectOf(v.toMap())
        is kotlin.collections.Map<*, *> -> objectOf(v)
        is Iterable<*> -> JsonArray().apply { v.forEach { add(toTree(it)) } }
        is Array<*> -> JsonArray().apply { v.forEach { add(toTree(it)) } }
        else -> rawTarget(v).let { o -> JsonObject().apply { fieldsOf(o.javaClass).forEach { f -> add(f.name, toTree(f.get(o))) } } }
    }

    private fun objectOf(m: kotlin.collections.Map<*, *>) = JsonObject().apply {
        m.forEach { (k, x) -> if (x !is Function<*>) add(k.toString(), toTree(x)) }
    }

    /** A reactive proxy stringifies as its raw target. */
    private fun rawTarget(v: Any): Any = v.javaClass.methods.firstOrNull { it.name == "get__v_raw" && it.parameterCount == 0 }?.invoke(v) ?: v

    private val fieldCache = HashMap<Class<*>, List<Field>>()
    /** The data fields of c and its superclasses, the framework's own base classes left out. */
    private fun fieldsOf(c: Class<*>): List<Field> = synchronized(fieldCache) {
        fieldCache.getOrPut(c) {
            generateSequence(c) { it.superclass }.takeWhile { it != Any::class.java && !it.name.startsWith("io.dcloud.") }
                .toList().reversed().flatMap { k -> k.declaredFields.filter { f ->
                    !Modifier.isStatic(f.modifiers) && !Modifier.isTransient(f.modifiers) && !f.isSynthetic && '$' !in f.name
                } }.onEach { it.isAccessible = true }
        }
    }

    /** v as a plain script value (objects as UTSJSONObject, arrays as UTSArray). */
    fun toValue(v: Any?): Any? = plain(toTree(v))

    private fun plain(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, x) -> o[k] = plain(x) } }
        e.isJsonArray -> e.asJsonArray.mapTo(UTSArray()) { plain(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asString.let { s -> s.toIntOrNull() ?: s.toLongOrNull()?.let { num(it.toDouble()).let { n -> if (n is Int) n else it } } ?: num(s.toDouble()) }
        else -> e.asString
    }

    private fun raw(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> raw(t.rawType)
        is WildcardType -> raw(t.upperBounds[0])
        is GenericArrayType -> java.lang.reflect.Array.newInstance(raw(t.genericComponentType), 0).javaClass
        else -> Any::class.java
    }
    private fun arg(t: Type, i: Int): Type = (t as? ParameterizedType)?.actualTypeArguments?.getOrNull(i) ?: Any::class.java

    /** The JavaScript value of e as type t; throws when it does not fit. */
    fun fromTree(e: JsonElement?, t: Type): Any? {
        if (e == null || e.isJsonNull) return null
        val c = raw(if (t is TypeVariable<*>) Any::class.java else t)
        return when {
            c == Any::class.java || c == Number::class.java || c == UTSJSONObject::class.java && e.isJsonObject -> plain(e)
            c == String::class.java -> if (e.isJsonPrimitive) e.asString else e.toString()
            c == Boolean::class.javaObjectType || c == Boolean::class.javaPrimitiveType -> e.asBoolean
            c == Int::class.javaObjectType || c == Int::class.javaPrimitiveType -> e.asDouble.toInt()
            c == Long::class.javaObjectType || c == Long::class.javaPrimitiveType -> e.asDouble.toLong()
            c == Double::class.javaObjectType || c == Double::class.javaPrimitiveType -> e.asDouble
            c == Float::class.javaObjectType || c == Float::class.javaPrimitiveType -> e.asFloat
            c.isAssignableFrom(UTSArray::class.java) -> e.asJsonArray.mapTo(UTSArray()) { fromTree(it, arg(t, 0)) }
            c.isAssignableFrom(Map::class.java) -> Map<String, Any?>().also { m ->
                e.asJsonObject.entrySet().forEach { (k, x) -> m[k] = fromTree(x, arg(t, 1)) } }
            c.isArray -> e.asJsonArray.map { fromTree(it, c.componentType) }.toTypedArray()
            e.isJsonObject && !c.isInterface && !Modifier.isAbstract(c.modifiers) -> instance(c, e.asJsonObject)
            else -> throw IllegalArgumentException("JSON does not fit ${c.name}")
        }
    }

    private fun instance(c: Class<*>, o: JsonObject): Any {
        val obj = c.declaredConstructors.firstOrNull { it.parameterCount == 0 }?.let { it.isAccessible = true; it.newInstance() }
            ?: UnsafeAllocator.INSTANCE.newInstance(c)
        for (f in fieldsOf(c)) {
            val v = fromTree(o.get(f.name), f.genericType)
            if (v == null && f.isAnnotationPresent(JsonNotNull::class.java)) throw IllegalArgumentException("${c.simpleName}.${f.name} missing")
            if (v != null || !f.type.isPrimitive && o.has(f.name)) f.set(obj, v)
        }
        return obj
    }
}
