// Stand-in for the framework's storage APIs: key/value pairs kept as JSON in a file in the app's files dir, so they
// outlive a restart of the app. A value is stored as its JSON text and read back as JSON data (object, array or plain).
package io.dcloud.uniapp.extapi

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dcloud.uts.JSON
import uts.sdk.modules.DCloudUniStorage.*
import java.io.File

object StorageFile {
    private val file: File get() = File(appDir("storage"), "storage.json")
    private var cache: MutableMap<String, String>? = null
    /** The stored pairs (key to JSON text), read from the file on first use. */
    val data: MutableMap<String, String>
        @Synchronized get() = cache ?: (if (file.exists()) Gson().fromJson<MutableMap<String, String>>(file.readText(), object : TypeToken<LinkedHashMap<String, String>>() {}.type) else null ?: LinkedHashMap()).also { cache = it }
    @Synchronized fun save() = file.writeText(Gson().toJson(data))
    /** Forgets the cache, so the next read comes from the file (as after a restart of the app). */
    @Synchronized fun reload() { cache = null }
}

private fun decode(text: String): Any? = JSON.parse(text)

fun setStorageSync(key: String, data: Any?) { StorageFile.data[key] = JSON.stringify(data); StorageFile.save() }

/** The stored value, or "" when there is none. */
fun getStorageSync(key: String): Any? = StorageFile.data[key]?.let { decode(it) } ?: ""

fun removeStorageSync(key: String) { StorageFile.data.remove(key); StorageFile.save() }

fun setStorage(options: SetStorageOptions) {
    setStorageSync(options.key, options.data)
    reply(SetStorageSuccess(), null, options.success, options.fail, options.complete)
}

fun getStorage(options: GetStorageOptions) {
    val text = StorageFile.data[options.key]
    reply(text?.let { GetStorageSuccess(decode(it)) }, if (text == null) ApiError(-1, "getStorage:fail data not found") else null, options.success, options.fail, options.complete)
}
