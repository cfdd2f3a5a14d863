/*
 * Resets currentPage to 1, then awaits fetchData, so loading starts again from the first page.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

suspend fun initLoadPage(currentPage: Ref<Number>, fetchData: () -> UTSPromise<Unit>) {
    currentPage.value = 1
    fetchData().await()
}
