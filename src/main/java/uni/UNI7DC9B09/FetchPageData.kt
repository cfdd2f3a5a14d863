/*
 * Loads one page of a paged list into reactive refs. It builds PageRequestParams from currentPage
 * and pageSize, awaits the supplied API, re-parses the response's content field into an array,
 * then either replaces dataList (page 1) or appends to it. loading works as a re-entry lock shared
 * with the caller, and on failure currentPage is stepped back so the caller can request the same
 * page again.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.globalError
import io.dcloud.uts.numberEquals

suspend fun fetchPageData(
    loading: Ref<Any?>,
    fetchListApi: (PageRequestParams) -> UTSPromise<Any?>,
    currentPage: Ref<Any?>,
    pageSize: Number,
    dataList: Ref<Any?>,
    totalElements: Ref<Any?>,
    noMore: Ref<Any?>
) {
    // A call made while an earlier one is still running returns at once and changes no ref.
    if (loading.value as Boolean) {
        return
    }

    loading.value = true

    try {
        val params = PageRequestParams(
            currentPage = currentPage.value as Number,
            pageSize = pageSize
        )
        val res = fetchListApi(params).await() as UTSJSONObject
        // content is turned back into text so Gson can parse it as a UTSArray; if parsing fails,
        // content is null and the !! below throws into the catch block.
        val contentText = JSON.stringify(res["content"])
        // 解析失败时记录到 globalError，结果为 null
        globalError.put(Thread.currentThread().name, null)
        val content = try {
            JSON.cacheParseGson.fromJson<UTSArray<Any?>>(contentText, PagePaginationContentType().type)
        } catch (e: Exception) {
            globalError.put(Thread.currentThread().name, e)
            null
        }
        val result = PageResponseResult(
            content = content!!,
            totalElements = res["totalElements"] as Number
        )

        if (numberEquals(currentPage.value, 1)) {
            dataList.value = UTSArray<Any?>()
            nextTick(){
                dataList.value = result.content
            }
        } else {
            nextTick(){
                dataList.value = (dataList.value as UTSArray<Any?>).concat(result.content)
            }
        }

        totalElements.value = result.totalElements
        // With pageSize 10, a page of 7 items sets noMore to true, while exactly 10 items leaves
        // it false.
        noMore.value = result.content.length < pageSize
    } catch (error: Throwable) {
        // Page 1 is never decremented; a failure on page 3 sets currentPage back to 2.
        if (currentPage.value as Number > 1) {
            currentPage.value = (currentPage.value as Number).dec()
        }
        showToast(error.message ?: "数据加载失败")
        console.error("分页请求失败：", error)
    } finally {
        // This runs after both success and failure, so loading is released and the pull-down
        // refresh is stopped.
        loading.value = false
        stopPullDownRefresh()
    }
}
