/*
 * Gson type token for Any, used by fetchPageData to parse page content.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.gson.reflect.TypeToken

class PagePaginationContentType : TypeToken<Any>()
