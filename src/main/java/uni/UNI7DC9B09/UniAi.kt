/*
 * Holds the AI chat state (settings, the chat list and the images waiting to be sent) and drives
 * each exchange. User input becomes a message; any local images are uploaded; then an empty
 * assistant message is added and a worker is asked to fill it. Settings are read from the
 * "uni-ai-setting" storage key, and a deep watch writes them back and forwards them through
 * UniAppBridge. Chats and messages are loaded through StorageManager at construction. Message
 * writes are debounced through the single shared timer sM2STimer, and the worker's typed replies
 * are dispatched through a callback table onto the assistant message and the chat state.
 */
@file:Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
package uni.UNI7DC9B09

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getStorage
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import uts.sdk.modules.uniCmark.MarkdownToken

open class UniAi {
	/**
	 * Read lazily from the user store; the `!!` throws on read while the store holds no userInfo.
	 */
	public open lateinit var currentUser: ComputedRef<UserInfo>;
	
	/**
	 * All persistence of chat lists and individual messages goes through this instance.
	 */
	private var storageManager = StorageManager()
	
	public open var webSocketManager = WebSocketManager()
	
	/**
	 * Backing field for canRender, so the setter can tell whether the value actually changed.
	 */
	public open var canRenderVue: Boolean
	
	public open var imgList: UTSArray<ImgItem>
	
	public open var setting: Setting
	
	public open var chat: Chat
	
	/**
	 * Id of the pending debounced message write, with 0 meaning none pending. It is shared by all
	 * messages, so scheduling a write for one message replaces a pending write for any other.
	 */
	public open var sM2STimer: Number
	
	/**
	 * Filled by onBeforeRequestAi and run in insertion order by emitBeforeRequestAi.
	 */
	public open var beforeRequestAiFns: UTSArray<() -> Unit>
	
	/**
	 * Every field, including currentUser, is assigned before loadDataFromNewStorage runs, because
	 * that method may call addChat, which reads chat and localMsgId.
	 */
	init{
		canRenderVue = true;
		imgList = reactive<UTSArray<ImgItem>>(UTSArray<ImgItem>());
		// These defaults stay in effect until the stored setting is copied in; the immediate watch
		// below fires once on whatever setting holds at registration.
		setting = reactive<Setting>(Setting("dark", "zh-CN", Llm(defaultLLM.provider, defaultLLM.model, defaultLLM.modelValue, false, false)));
		chat = reactive<Chat>(Chat(reactive<UTSArray<ChatItem>>(UTSArray<ChatItem>()), ""));
		sM2STimer = 0;
		beforeRequestAiFns = UTSArray<() -> Unit>();
		currentUser = computed(fun(): UserInfo {
			return useUserStore().userInfo!!;
		});
		
		// 使用新的存储管理器来加载数据
		this.loadDataFromNewStorage();
		
		// The stored fields are copied into the existing reactive setting instead of replacing the
		// object, so the watcher, which tracks this.setting, sees the change. The JSON round trip
		// turns the stored data into a Setting. On failure the defaults are kept.
		getStorage(GetStorageOptions(key = "uni-ai-setting", success = fun(res: GetStorageSuccess) {
			if (res.data != null) {
				val savedSetting = JSON.parse<Setting>(JSON.stringify(res.data)) as Setting;
				savedSetting.llm.isThinking;
				this.setting.theme = savedSetting.theme;
				this.setting.language = savedSetting.language;
				this.setting.llm = savedSetting.llm;
			}
		}
		, fail = fun(err: UniError) {
		}
		));
		// With deep = true, any nested change (for example inside llm) pushes the whole setting to
		// the native side and back to storage.
		watch(fun(): Setting {
			return this.setting;
		}
		, fun() {
			UniAppBridge.callMethod(_uO("action" to "setSetting", "data" to this.setting), fun(res: Any?) {
				console.log("setSetting", res);
			}
			);
			setStorage(SetStorageOptions(key = "uni-ai-setting", data = this.setting, success = fun(res: SetStorageSuccess) {
			}
			, fail = fun(res: UniError) {
				console.error("uni-ai-setting 存储失败", res);
			}
			));
		}
		, WatchOptions(deep = true, immediate = true));
	}
	public open var canRender: Boolean
		get() {
			return this.canRenderVue
		}
		set(value) {
			if (this.canRenderVue != value) {
				this.canRenderVue = value;
				// requestAiWorker may be null when no request has started; the message is then
				// skipped, but canRenderVue is still updated.
				requestAiWorker?.postMessage(_uO("type" to "setCanRender", "value" to value));
			}
		}
	public open var llm: Llm
		get() {
			return this.setting.llm
		}
		set(value) {
			this.setting.llm = value
		}
	/**
	 * Linear search by activeId; the result is null when no chat has that id.
	 */
	public open val currentChat: ChatItem?
		get() {
			return this.chat.datas.find(fun(item): Boolean {
						return item.id == this.chat.activeId
					}
					)
		}
	/**
	 * Produces a new value on every read: user id in base 10, millisecond timestamp in hex, and a
	 * random 0–9999 in hex. Example: user 42, Date.now() 255 and rand 10 give "42_ff_a". Chat ids
	 * are made the same way.
	 */
	public open val localMsgId: String
		get() {
			var rand: Number = Math.floor(Math.random() * 10000)
			return "" + (this.currentUser.value.userId.toString(10) ?: "tmp") + '_' + Date.now().toString(16) + '_' + rand.toString(16) + ""
		}
	/**
	 * The newest chat sits at index 0. With checkEmpty, a new chat is added only when the first
	 * chat has messages, so an empty first chat is reused. In either case index 0 becomes active
	 * on the next tick.
	 */
	public open fun addChat(checkEmpty: Boolean = true) {
		val lastChat = (if (numberEquals(this.chat.datas.length, 0)) {
			null
		} else {
			this.chat.datas.get(0)
		});
		var shouldAdd = true;
		if (checkEmpty) {
			shouldAdd = !numberEquals(lastChat?.msgList?.length, 0);
		}
		if (shouldAdd) {
			var newChat: ChatItem = ChatItem(id = this.localMsgId, title = "新对话", state = "none", inputContent = "", msgList = reactive<UTSArray<MsgItem>>(UTSArray<MsgItem>()), update_time = Date.now());
			chat.datas.unshift(newChat);
			this.saveChatList2Storage();
		}
		// activeId changes only after the next tick, so currentChat still refers to the previous
		// chat until then.
		nextTick(fun(){
			this.chat.activeId = this.chat.datas.get(0).id;
		}
		);
	}
	/**
	 * When only one chat exists, an empty one is created first (checkEmpty false) and activated,
	 * so the list is not left empty. When the active chat is deleted, the first other chat becomes
	 * active.
	 */
	public open fun deleteChat(chatId: String) {
		if (numberEquals(uniAi.chat.datas.length, 1)) {
			uniAi.addChat(false);
			this.chat.activeId = uniAi.chat.datas.get(0).id;
		} else if (uniAi.chat.activeId == chatId) {
			var newActiveItem = uniAi.chat.datas.find(fun(item): Boolean {
						return item.id != chatId
					}
					);
			uniAi.chat.activeId = newActiveItem!!.id;
		}
		// Removal from the list and from storage is deferred to the next tick, after the active
		// chat has moved away.
		nextTick(fun(){
			var deleteIndex = uniAi.chat.datas.findIndex(fun(item): Boolean {
					return item.id == chatId
				}
				);
			uniAi.chat.datas.splice(deleteIndex, 1);
			storageManager.deleteChat(chatId);
		}
		);
	}
	/**
	 * Returns the last message of the current chat whoever sent it, or null when there is no
	 * current chat or no messages.
	 */
	public open fun getLastAiMsg(): MsgItem? {
		var chatItem = this.currentChat;
		if (chatItem != null) {
			var length = chatItem.msgList.length;
			if (length > 0) {
				return chatItem.msgList.get(length - 1)
			}
		}
		return null
	}
	
	// 对齐 imgList 与 img_url_list，优先使用远程地址
	fun normalizeMsgImages(msg: MsgItem) {
		if ((msg.imgList?.length ?: 0) > 0 && msg.img_url_list == null) {
			msg.img_url_list = msg.imgList!!.map<String>(fun(ii: ImgItem): String {
						return ii.path
					}
					)
		}
		if (!numberEquals(msg.imgList?.length ?: 0, 0) && msg.img_url_list != null) {
			val imgs = msg.imgList!!;
			val urls = msg.img_url_list!!;
			// Missing url slots are padded with the local paths so both lists cover every image.
			if (urls.length < imgs.length) {
				urls.push(*imgs.slice(urls.length).map<String>(fun(ii: ImgItem): String {
						return ii.path
					}
					).toTypedArray());
			}
			var rightLen = Math.min(urls.length, imgs.length);
			var i = 0;
			while (i < rightLen) {
				var u = urls[i] ?: "";
				var p = imgs[i].path ?: "";
				var uIsRemote = u.startsWith("http") || u.startsWith("cloud://");
				var pIsRemote = p.startsWith("http") || p.startsWith("cloud://");
				// A slot counts as finished uploading (100 percent) as soon as either side holds a
				// remote address.
				if (uIsRemote) {
					if (!pIsRemote) {
						imgs.get(i).path = u;
					}
					imgs.get(i).uploadPercent = 100;
				} else if (pIsRemote) {
					urls.set(i, p);
					imgs.get(i).uploadPercent = 100;
				} else {
					// When both sides are local, an empty url is filled from the path; otherwise
					// the url is left unchanged.
					if (u.length == 0 && p.length > 0) {
						urls.set(i, p);
					}
				}
				i++;
			}
		}
	}
	
	/**
	 * Debounces writes to storage by 1 s, so a burst of calls (such as streamed updates) produces
	 * one write 1 s after the last call. The write reads msg when it fires, so the latest state is
	 * stored.
	 */
	public open fun updateMsg2Storage(msg: MsgItem) {
		if (!numberEquals(sM2STimer, 0)) {
			clearTimeout(sM2STimer);
			sM2STimer = 0;
		}
		sM2STimer = setTimeout(fun(){
			storageManager.updateMessage(msg)
		}
		, 1000);
	}
	
	/**
	 * Only id, title and update_time are saved here; messages are stored separately. An empty list
	 * is not written.
	 */
	public open fun saveChatList2Storage() {
		if (chat.datas.length > 0) {
			var list = chat.datas.map<AiChat>(fun(ic): AiChat {
					return AiChat(id = ic.id, title = ic.title, update_time = ic.update_time)
				}
				);
			storageManager.saveChatList(list);
		}
	}
	/**
	 * Throws when the id is unknown.
	 */
	public open fun updateChatUpdateTime(chatId: String) {
		var chatItem = this.chat.datas.find(fun(item): Boolean {
					return item.id == chatId
				}
				);
		if (chatItem == null) {
			throw UTSError("updateChatUpdateTime 对话不存在" + chatId + "");
		}
		chatItem.update_time = Date.now();
		this.saveChatList2Storage();
	}
	public open fun updateChatTitle(chatId: String, title: String) {
		var chatItem = this.chat.datas.find(fun(item): Boolean {
					return item.id == chatId
				}
				);
		if (chatItem == null) {
			console.error("updateChatTitle 对话不存在", chatId);
			throw UTSError("updateChatTitle 对话不存在");
		}
		chatItem.title = title;
		this.saveChatList2Storage();
	}
	/**
	 * Chats keep their stored order and the first one becomes active. If anything throws, the
	 * error is logged and an empty chat is added; chats pushed before the error stay in the list.
	 */
	private fun loadDataFromNewStorage() {
		try {
			// 使用新的存储管理器加载聊天列表和消息
			var chatList = storageManager.getChatList();
			
			if (numberEquals(chatList.length, 0)) {
				// 如果没有聊天记录，创建一个新的空聊天
				this.addChat();
				return;
			}
			for(i in 0 until chatList.length.toInt()){
				var aiChat = chatList.get(i);
				var newItem = ChatItem(id = aiChat.id, title = aiChat.title, state = "none", inputContent = "", msgList = reactive<UTSArray<MsgItem>>(UTSArray<MsgItem>()), update_time = aiChat.update_time);
				
				// 加载该聊天的所有消息
				var messages = storageManager.getChatMessages(aiChat.id);
				// Image lists are aligned before the messages become reactive list items.
				messages.forEach(fun(m){
				  this.normalizeMsgImages(m);
				});
				newItem.msgList.push(*messages.toTypedArray());
				
				// 添加到聊天列表
				chat.datas.push(newItem);
			};
			if (chat.datas.length > 0) {
				chat.activeId = chat.datas.get(0).id;
			}
		}  catch (e: Throwable) {
		    console.error("从新存储结构加载数据失败:", e);
			// 如果加载失败，创建一个新的空聊天
			this.addChat();
		}
	}
	/**
	 * Requires a current chat. Fields of msg are copied onto a fresh object, then chat_id, _id,
	 * create_time, state, markdownElList and rendered are overridden.
	 */
	public open fun addMsg(msg: BaseMsgItem): MsgItem {
		val chatItem = this.currentChat!!;
		val newItem = UTSJSONObject.assign<MsgItem>(_uO(), msg, _uO(
				"chat_id" to chatItem.id,
				"_id" to this.localMsgId,
				"create_time" to Date.now(),
				"state" to 0,
				"markdownElList" to UTSArray<MarkdownElItem>(),
				"rendered" to false
			)) as MsgItem;
		chatItem.msgList.push(newItem);
		// 使用新的存储管理器保存消息，而不是整个聊天列表
		storageManager.addMessage(newItem);
		// Every non-AI message renames the chat after its first 20 characters with newlines
		// removed. Example: "Hi\nthere" becomes "Hithere".
		if (msg.from_uid != "uni-ai") {
			chatItem.title = msg.body.substring(0, 20).replace(UTSRegExp("\\n", "g"), "");
		}
		this.updateChatUpdateTime(chatItem.id);
		return chatItem.msgList.get(chatItem.msgList.length - 1)
	}
	/**
	 * Removes the message only from the in-memory list of the current chat and throws when the id
	 * is absent.
	 */
	public open fun deleteMsg(msgId: String) {
		var chatItem = this.currentChat!!;
		var deleteIndex = chatItem.msgList.findIndex(fun(msgItem): Boolean {
				return msgItem._id == msgId
			}
			);
		if (deleteIndex == -1) {
			console.error("需要删除的消息未找到", msgId, chatItem.msgList);
			throw UTSError("需要删除的消息未找到");
		}
		chatItem.msgList.splice(deleteIndex, 1);
	}
	public open fun deleteLastMsg() {
		var chatItem = this.currentChat!!;
		var msgList = chatItem.msgList;
		var lastMsg = msgList.get(msgList.length - 1);
		this.deleteMsg(lastMsg._id);
		this.updateChatUpdateTime(chatItem.id);
	}
	public open fun abortRequest() {
		requestAiWorker?.postMessage(_uO("type" to "abortRequest"));
	}
	/**
	 * A missing or zero user id sends the user to login and rejects. An empty argument falls back
	 * to the current chat's input, and input that is still empty after trimming rejects with an
	 * error.
	 */
	public open fun sendMsg(reassignedInputContent: String = ""): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			if (this.currentUser.value == null || numberEquals(this.currentUser.value.userId, 0)) {
				urlUtils.go("/pages/auth/login");
				return@w UTSPromise.reject<Unit>();
			}
			var inputContent = reassignedInputContent;
			if (inputContent == "") {
				inputContent = this.currentChat!!.inputContent;
			}
			inputContent = inputContent.trim();
			if (inputContent.length == 0) {
				throw UTSError("发给 AI 的消息不能为空");
			}
			var newMsg = BaseMsgItem(body = inputContent, from_uid = this.currentUser.value.userId.toString(10) ?: "tmp_user_");
			if (imgList.length > 0) {
				newMsg.img_url_list = imgList.map<String>(fun(img_item): String {
						return img_item.path
					}
					);
			}
			var newMsgItem = this.addMsg(newMsg);
			if (this.imgList.length > 0) {
				// Pending images are deep-copied through JSON onto the message. The shared array
				// is then cleared in place, so the picker starts empty while bound views keep the
				// same array. The upload is not awaited, and the promise resolves immediately.
				newMsgItem.imgList = JSON.parse<UTSArray<ImgItem>>(JSON.stringify(this.imgList)) as UTSArray<ImgItem>;
				this.imgList.length = 0;
				this.uploadImagesAndAnswer(newMsgItem);
				return@w UTSPromise.resolve()
			}
			return@w this.startAnswer(newMsgItem)
		}
		) as UTSPromise<Unit>;
	}
	/**
	 * Each image becomes one promise: local paths are uploaded with progress persisted, and remote
	 * ones resolve at once. The map index i ties each upload result to its slot in img_url_list.
	 * If any promise fails, error_msg is set and no answer is started.
	 */
	public open fun uploadImagesAndAnswer(userMsg: MsgItem): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// 先确保数组形态正确，并写入一次
			this.normalizeMsgImages(userMsg);
			this.updateMsg2Storage(userMsg);
			var uploadPromises = userMsg.imgList!!.map<UTSPromise<Any>>(fun(item, i): UTSPromise<Any> {
				return wrapUTSPromise(suspend w1@{
					if (!item.path.startsWith("http") && !item.path.startsWith("cloud://")) {
						return@w1 UTSPromise<String>(fun(
							resolve,
							reject
						) {
							uploadFile("MEDIA_ENUM_NONE", item.path, fun(progress: Number){
								item.uploadPercent = progress;
								this.updateMsg2Storage(userMsg);
							}
							).then(fun(res: UTSJSONObject){
								// An upload that returns no imageUrl is treated as a failure.
								val imageUrl = res.getString("imageUrl") ?: "";
								if (imageUrl.length == 0) {
									reject("upload imageUrl empty");
									return;
								}
								item.uploadPercent = 100;
								if (userMsg.img_url_list == null) {
									userMsg.img_url_list = userMsg.imgList!!.map<String>(fun(aImg): String {
											return aImg.path
										}
										);
								}
								userMsg.img_url_list!!.set(i, imageUrl);
								item.path = imageUrl;
								// 再归一化一次，保证 img_url_list 的其它长度/字段一致
								this.normalizeMsgImages(userMsg);
								this.updateMsg2Storage(userMsg);
								resolve(imageUrl);
							}
							).`catch`(fun(uploadError: Any?){
								console.error("uploadFile fail", uploadError);
								reject(uploadError);
							}
							);
						})
					} else {
						item.uploadPercent = 100;
						if (userMsg.img_url_list != null && i < userMsg.img_url_list!!.length) {
							userMsg.img_url_list!!.set(i, item.path);
						}
						this.updateMsg2Storage(userMsg);
						return@w1 item.path
					}
				}
				);
			}
			);
			try {
				await(UTSPromise.all(uploadPromises));
				this.normalizeMsgImages(userMsg);
				// Written directly rather than debounced, so the final remote addresses are stored
				// before the answer begins.
				storageManager.updateMessage(userMsg);
				return@w this.startAnswer(userMsg)
			}
			 catch (e: Throwable) {
				console.error("上传图片失败", e);
				userMsg.error_msg = "图片上传失败";
				this.updateMsg2Storage(userMsg);
			}
		}
		) as UTSPromise<Unit>;
	}
	/**
	 * The empty assistant message points back to the question through about_msg_id; because its
	 * sender is "uni-ai", the chat title is not changed.
	 */
	public open fun startAnswer(userMsg: MsgItem): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			var emptyMsg = BaseMsgItem(body = "", from_uid = "uni-ai", about_msg_id = userMsg._id);
			var newAiMsgItem = this.addMsg(emptyMsg);
			this.answerQuestion(newAiMsgItem)
		}
		);
	}
	/**
	 * Clears generated content so the same message object can be answered again, then persists it
	 * with the debounce.
	 */
	public open fun resetMsg(msg: MsgItem) {
		msg.body = "";
		msg.rendered = false;
		msg.error_msg = null;
		msg.thinkContent = null;
		msg.markdownElList = UTSArray<MarkdownElItem>();
		this.updateMsg2Storage(msg);
	}
	
	/**
	 * Marks the chat as processing and sends its full history, including the empty assistant
	 * message just added, to a new worker that replaces the global one. Each reply is dispatched
	 * by its type through the table below.
	 */
	public open fun answerQuestion(aiMsgItem: MsgItem) {
		UniAppBridge.callbackMap.clear();
		var chatItem = this.currentChat!!;
		this.updateChatUpdateTime(chatItem.id);
		chatItem.state = "processing";
		var messages = this.getMsgToAi(chatItem);
		var llm2 = this.llm!!;
		val msgInfo = RequestAiOptions(type = "requestAi", messages = messages, llm = llm2, chat_id = chatItem.id);
		requestAiWorker = RequestAiWorker();
		requestAiWorker?.postMessage(msgInfo);
		requestAiWorker?.onMessage(fun(res: Any?) {
			if (res !is OnMessageOptions) {
				console.log("onMessage 类型错误", res);
				return;
			}
			val data = res.data;
			// The table is rebuilt for every reply, so each entry closes over that reply's res and
			// data.
			val callbackDict = Map<String, Any?>(_uA(_uA("setMarkdownElList", fun(){
				if (chatItem.state == "stop") {
					console.log("setMarkdownElList 当前对话已停止，忽略消息");
					return;
				}
				val action = res.action;
				val markdownElList = res.markdownElList;
				// Actions: "set" replaces the whole element list, "update" changes the element at
				// index, "remove" deletes size elements from index, and "add" appends.
				if (action == "set" && markdownElList != null) {
					aiMsgItem.markdownElList = markdownElList;
				} else if (action == "update") {
					if (res.index!! < aiMsgItem.markdownElList.length) {
						val markdownEl: MarkdownElItem = res.markdownElList!![0];
						// For list elements, the token array is merged in place so unchanged
						// earlier tokens keep their object identity; other element types are
						// replaced whole.
						if (markdownEl.type == "list") {
							var oldTokens = aiMsgItem.markdownElList[res.index!!].datasList.get(0) as UTSArray<MarkdownToken>;
							var newTokens = markdownEl.datasList.get(0) as UTSArray<MarkdownToken>;
							var commonLen = oldTokens.length;
							if (newTokens.length >= commonLen) {
								// Walks back from the end to the last token whose text still
								// matches and cuts there, so that token and everything after it
								// are replaced while earlier token objects stay in place. Example:
								// old [a,b,c], new [a,b,c2,d] stops at b, so commonLen=1, b and c
								// are removed and [b,c2,d] inserted. If nothing matches, commonLen
								// becomes 0 and every token is replaced.
								var i2 = commonLen - 1;
								commonLen = 0;
								while (i2 >= 0) {
									if (oldTokens[i2].text == newTokens[i2].text) {
										commonLen = i2;
										break;
									}
									i2--;
								}
								var toRemoveCount = oldTokens.length - commonLen;
								var toAdd = newTokens.slice(commonLen);
								oldTokens.splice(commonLen, toRemoveCount, *toAdd.toTypedArray());
							} else {
								// When the new token list is shorter, the old list is only
								// truncated to the new length, without comparing texts. Example: 5
								// old and 3 new tokens remove the last 2.
								var toRemove = oldTokens.length - newTokens.length;
								oldTokens.splice(newTokens.length, toRemove);
							}
						} else {
							aiMsgItem.markdownElList[res.index!!] = markdownEl;
						}
					} else {
						console.error("setMarkdownElList 索引越界", res.index!!, aiMsgItem.markdownElList.length);
					}
				} else if (action == "remove") {
					aiMsgItem.markdownElList.splice(res.index!!, res.size!!);
				} else if (action == "add") {
					aiMsgItem.markdownElList.push(*markdownElList!!.toTypedArray());
				}
			}
			), _uA("setThinkContent", fun(){
				aiMsgItem.thinkContent = data as String;
			}
			), _uA("setMsgBody", fun(){
				aiMsgItem.body = data as String;
			}
			), _uA("setMsgState", fun(){
				chatItem.state = data as String;
			}
			), _uA("setErrorMsg", fun(){
				val aiReturnErrorContent = data as UTSJSONObject;
				console.error(aiReturnErrorContent);
				// A 401 removes the last message of the current chat and opens the login page; any
				// other error is shown on the assistant message.
				if (numberEquals(aiReturnErrorContent.getNumber("errCode"), 401)) {
					this.deleteLastMsg();
					urlUtils.go("/pages/auth/login");
				} else {
					aiMsgItem.error_msg = aiReturnErrorContent.getString("errMsg");
				}
			}
			), _uA("setCurrentChatState", fun(){
				chatItem.state = data as String;
				// A stop also marks the message as rendered.
				if (data == "stop") {
					aiMsgItem.rendered = true;
				}
			}
			), _uA("setRendered", fun(){
				aiMsgItem.rendered = data as Boolean;
			}
			), _uA("setChatTitle", fun(){
				val chat_id = aiMsgItem.chat_id;
				this.updateChatTitle(chat_id, data as String);
			}
			)));
			val currentCallback = callbackDict.get(res.type) as (() -> Unit)?;
			if (currentCallback != null) {
				currentCallback();
			} else {
				console.error("other answerQuestion message", res);
			}
			// Every reply except a title change schedules a debounced save of the assistant
			// message.
			if (res.type != "setChatTitle") {
				this.updateMsg2Storage(aiMsgItem);
			}
		}
		);
	}
	/**
	 * Assistant messages map to role "assistant" and all others to "user". A user message with
	 * images becomes an array of image_url parts followed by one text part; for two urls that is
	 * [image_url u1, image_url u2, text body].
	 */
	public open fun getMsgToAi(chatItem: ChatItem): UTSArray<RequestAiCoMessage> {
		var messages = UTSArray<RequestAiCoMessage>();
		chatItem.msgList.forEach(fun(m: MsgItem){
			var currentMsg: Any = m.body
			if (m.from_uid != "uni-ai" && (m.img_url_list?.length ?: 0) > 0) {
				currentMsg = m.img_url_list!!.map<ImgParse>(fun(imgUrl): ImgParse {
						return ImgParse("image_url", ImageUrl(imgUrl))
					}
					);
				(currentMsg as UTSArray<UTSObject>).push(TextParse("text", m.body));
			}
			messages.push(RequestAiCoMessage(role = if (m.from_uid == "uni-ai") {
				"assistant"
			} else {
				"user"
			}
			, content = currentMsg));
		}
		);
		return messages
	}
	/**
	 * Callbacks are kept and run in the order they were registered.
	 */
	public open fun onBeforeRequestAi(fn: () -> Unit) {
		this.beforeRequestAiFns.push(fn);
	}
	public open fun emitBeforeRequestAi() {
		this.beforeRequestAiFns.forEach(fun(f){
		  f();
		});
	}
}
