/*
 * Deletes a record on the server by id, then drops it from the shared list. A failed server call
 * returns before the list changes.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

suspend fun deletePersonLambda(data: UTSJSONObject, list: Ref<UTSArray<UTSJSONObject>>) {
    console.log(data, "----")
    val index = data.getNumber("index") ?: -1
    val id = data.getNumber("id") ?: 0
    // A missing id becomes 0 and stops here, before any server call.
    if (id <= 0) {
        return
    }
    try {
        await(default.tryOutAvatar.delTryOutAvatar(id))
    } catch (e: Throwable) {
        console.error(e)
        return
    }
    try {
        // A missing index becomes -1, so the list is left as it is.
        if (index >= 0) {
            list.value.splice(index, 1)
        }
    } catch (e: Throwable) {
        console.error(e)
    }
}
