/*
 * Persists AI chat sessions and their messages in synchronous key-value storage as JSON strings,
 * under three key families built from STORAGE_KEYS: one key for the whole chat list, one id list
 * per chat and one content entry per message. Adding a message first appends its id to the chat's
 * id list, then writes the message under its own key. Reading a chat walks that id list and loads
 * each message. Every method catches its own errors, logs them and returns an empty list, null or
 * false instead of throwing.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.minus

open class StorageManager {

	open fun getChatList(): UTSArray<AiChat> {
		try {
			// A stored value that is not a String makes this cast throw, and the catch then
			// returns an empty list.
			var data = getStorageSync(STORAGE_KEYS.CHAT_LIST) as String;
			if (data.length > 0) {
				return JSON.parse<UTSArray<AiChat>>(data) as UTSArray<AiChat>;
			}
			return UTSArray<AiChat>();
		} catch (e: Throwable) {
			console.error("获取会话列表失败:", e);
			return UTSArray<AiChat>();
		}
	}

	open fun saveChatList(chatList: UTSArray<AiChat>): Boolean {
		try {
			setStorageSync(STORAGE_KEYS.CHAT_LIST, JSON.stringify(chatList));
			return true;
		} catch (e: Throwable) {
			console.error("保存会话列表失败:", e);
			return false;
		}
	}

	private fun _getChatMsgIds(chatId: String): UTSArray<String> {
		try {
			// Message ids of a chat are stored under "<prefix><chatId>-msgIds"
			var key = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			var data = getStorageSync(key) as String;
			if (data.length > 0) {
				return JSON.parse<UTSArray<String>>(data) as UTSArray<String>;
			}
			return UTSArray<String>();
		} catch (e: Throwable) {
			console.error("获取会话 " + chatId + " 消息ID列表失败:", e);
			return UTSArray<String>();
		}
	}

	private fun _addChatMsgIds(chatId: String, msgId: String): Boolean {
		// This is a read-modify-write: the current list is loaded, the id is appended with no
		// duplicate check, and the whole list is written back.
		var msgIdList = this._getChatMsgIds(chatId);
		msgIdList.push(msgId);
		try {
			var key = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			setStorageSync(key, JSON.stringify(msgIdList));
			return true;
		} catch (e: Throwable) {
			console.error("保存会话 " + chatId + " 消息ID列表失败:", e);
			return false;
		}
	}

	open fun getMessage(msgId: String): MsgItem? {
		try {
			var key = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			var data = getStorageSync(key) as String;
			if (data.length > 0) {
				var res = JSON.parse<MsgItem>(data) as MsgItem;
				return res;
			}
			return null;
		} catch (e: Throwable) {
			console.error("获取消息 " + msgId + " 失败:", e);
			return null;
		}
	}

	open fun saveMessage(msgId: String, message: MsgItem): Boolean {
		try {
			var key = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			setStorageSync(key, JSON.stringify(message));
			return true;
		} catch (e: Throwable) {
			console.error("保存消息 " + msgId + " 失败:", e);
			return false;
		}
	}

	open fun addMessage(message: MsgItem): Boolean {
		// The id list is updated before the content is saved, and only the content write decides
		// the returned result.
		this._addChatMsgIds(message.chat_id, message._id);
		return this.saveMessage(message._id, message);
	}

	open fun updateMessage(message: MsgItem): Boolean {
		return this.saveMessage(message._id, message);
	}

	open fun deleteMessage(msgId: String): Boolean {
		try {
			var key = STORAGE_KEYS.MSG_CONTENT_PREFIX + msgId;
			removeStorageSync(key);
			return true;
		} catch (e: Throwable) {
			console.error("删除消息 " + msgId + " 失败:", e);
			return false;
		}
	}

	open fun getChatMessages(chatId: String): UTSArray<MsgItem> {
		// Ids whose content entry is missing or unreadable are skipped, so the result can be
		// shorter than the id list.
		var msgIds = this._getChatMsgIds(chatId);
		var messages = UTSArray<MsgItem>();
		for(msgId in msgIds){
			var msg = this.getMessage(msgId);
			if (msg != null) {
				messages.push(msg!!);
			}
		}
		// Sorts ascending by create_time: messages created at 300 and 100 come back in the order
		// 100, 300.
		return messages.sort({ a: MsgItem, b: MsgItem ->
			a.create_time - b.create_time;
		});
	}

	/**
	 * Removes every message content entry of the chat, then its id list, then the first chat-list
	 * entry with a matching id, and saves the list back. A deleteMessage failure is logged inside
	 * that call and does not stop the loop.
	 */
	open fun deleteChat(chatId: String): Boolean {
		try {
			var msgIds = this._getChatMsgIds(chatId);
			for(msgId in msgIds){
				this.deleteMessage(msgId);
			}
			var key = STORAGE_KEYS.CHAT_MSG_IDS_PREFIX + chatId + "-msgIds";
			removeStorageSync(key);
			var chatList = this.getChatList();
			var chatIndex = chatList.findIndex({ chat: AiChat ->
				chat.id == chatId;
			});
			if (chatIndex >= 0) {
				chatList.splice(chatIndex, 1);
			}
			this.saveChatList(chatList);
			return true;
		} catch (e: Throwable) {
			console.error("删除会话 " + chatId + " 失败:", e);
			return false;
		}
	}

}
