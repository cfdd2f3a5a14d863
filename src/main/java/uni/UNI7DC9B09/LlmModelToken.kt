/*
 * Returns the user store's token, or an empty string when none is set.
 */
package uni.UNI7DC9B09

suspend fun llmModelToken(): String {
    return useUserStore().token ?: ""
}
