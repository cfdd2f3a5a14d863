// Stand-in for the framework's script runtime (io.dcloud.uts): captures a generic type for JSON parsing.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass directly (`object : TypeToken<X>() {}`); `type` is X. */
open class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
