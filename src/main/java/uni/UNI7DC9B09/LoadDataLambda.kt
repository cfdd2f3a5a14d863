/*
 * Fetches the saved records and replaces the shared list with them behind one blank placeholder,
 * so fetched record n lands at index n+1.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uO

suspend fun loadDataLambda(list: Ref<UTSArray<UTSJSONObject>>) {
    try {
        val arr = await(default.tryOutAvatar.getTryOutAvatar())
        // The first entry is an empty placeholder slot
        val items = _uA(
            _uO(
                "imagePath" to ""
            )
        ) as UTSArray<UTSJSONObject>
        for (item in arr as UTSArray<UTSJSONObject>) {
            items.push(item)
        }
        // Assigned only after the whole copy, so any failure leaves the old list in place.
        list.value = items
    } catch (e: Throwable) {
        console.error(e)
    }
}
