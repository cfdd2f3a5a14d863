/*
 * A typed holder for three storage key strings: the chat-list key and two key prefixes.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class T_STORAGE_KEYS (
	@JsonNotNull
	open var CHAT_LIST: String,
	@JsonNotNull
	open var CHAT_MSG_IDS_PREFIX: String,
	@JsonNotNull
	open var MSG_CONTENT_PREFIX: String
)
: UTSObject()
