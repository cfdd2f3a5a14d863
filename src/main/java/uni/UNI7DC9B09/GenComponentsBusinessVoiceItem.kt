/*
 * Renders one tile in a voice list: either a cover with the voice name, or, when addClone is set,
 * an "add" icon with a label. A watch on item starts a 3-second interval while the status is 1 to
 * 4, and the interval polls the task schedule by id. When a polled status is -1 or 6, the
 * component emits updateTask with its index and the task, then stops the interval. The watcher,
 * the poll callback and the unmount hook share timerId, and each clears it and resets it to null,
 * so only one interval runs at a time.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.numberEquals
import io.dcloud.uts.get
import io.dcloud.uts.setInterval
import io.dcloud.uts.clearInterval

open class GenComponentsBusinessVoiceItem : VueComponent {
	constructor(instance: ComponentInternalInstance) : super(instance) {}
	open var index: Number by `$props`
	open var item: UTSJSONObject by `$props`
	open var addClone: Boolean by `$props`
	open var showStyle: Boolean by `$props`
	open var selected: Boolean by `$props`
	companion object {
		var setup = fun(props: GenComponentsBusinessVoiceItem): Any? {
			// 音色训练中遮罩，自轮询任务状态
			val __instance = getCurrentInstance()!!
			val _ctx = __instance.proxy as GenComponentsBusinessVoiceItem;
			__instance.renderCache;
			fun emit(event: String, vararg args: Any?) {
				__instance.emit(event, *args)
			}
			// Null means no interval is running. The watcher checks this before it starts a new
			// one.
			var timerId: Number? = null;
			fun poll() {
				// An item with no numeric id is skipped on this tick, but the interval keeps
				// running.
				val id = props.item.getNumber("id") ?: return;
				default.aiTask.getSchedule(id).then(fun(task: UTSJSONObject){
					// A missing status becomes 0. That is not a stop value, so polling goes on.
					val status = task.getNumber("status") ?: 0;
					// The status is turned into a base-10 string and matched against "-1" and "6".
					// For example, 6 gives "6", which matches and ends polling.
					if (_uA("-1", "6").includes("" + status.toString(10))) {
						emit("updateTask", props.index, task);
						// Polling stops here even if the parent never updates item. The watch
						// cannot restart it unless item changes to an in-progress status again.
						timerId?.let { id -> clearInterval(id);timerId = null }
					}
				});
			}
			// 按字符宽度截断超长文本: 中文/日文记宽度2, 其余记宽度1
			fun truncate(text: String, maxWidth: Number): String {
				// Width is counted in units: Chinese ideographs, hiragana and katakana count 2 and
				// other characters count 1. No ellipsis is added.
				var width: Number = 0;
				var result: String = "";
				var pos: Number = 0;
				while(pos < text.length){
					// A new regex is built for each character tested.
					val charWidth: Number = if (UTSRegExp("[\\u4e00-\\u9fa5\\u3040-\\u309f\\u30a0-\\u30ff]", "").test(text[pos].toString())) 2 else 1;
					// The loop stops at the first character that would pass the limit. For
					// "语音ABCDEF" with a limit of 8, the widths run 2, 4, 5, 6, 7, 8, and E would
					// make 9, so the result is "语音ABCD".
					if (width + charWidth > maxWidth) {
						break;
					}
					result += text[pos];
					width += charWidth;
					pos++;
				}
				return result;
			}
			// With immediate set, an item that is already in progress starts polling on the first
			// render, not only after it changes.
			watch(fun(): UTSJSONObject {
				return props.item;
			}, fun(task: UTSJSONObject){
				val id = task.getNumber("id");
				val status = task.getNumber("status");
				// Statuses 1 to 4 count as in progress. Polling needs both an id and a status.
				if (id != null && status != null && _uA("1", "2", "3", "4").includes("" + status.toString_number_nullable(10))) {
					// This guard stops intervals from stacking when item changes while it is still
					// in progress.
					if (timerId == null) {
						timerId = setInterval(::poll, 3000);
					}
				} else {
					// Any other status, or a missing id or status, stops polling.
					timerId?.let { id -> clearInterval(id);timerId = null }
				}
			}, WatchOptions(immediate = true));
			// The interval is cleared so that poll does not fire after the component is gone.
			onUnmounted(fun(){
				timerId?.let { id -> clearInterval(id);timerId = null }
			});
			return fun(): Any? {
				val _component_MediaAudioHead = resolveEasyComponent("MediaAudioHead", GenComponentsMediaAudioHeadClass)
				val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
				// The active class follows the selected prop and swaps the border color.
				return _cE("view", _uM("class" to _nC(_uM("voice-item" to true, "active" to _ctx.selected))), _uA(
					if (isTrue(!_ctx.addClone)) {
						_cE(Fragment, _uM("key" to 0), _uA(
							_cE("view", _uM("style" to _nS(_uM("position" to "relative"))), _uA(
								_cV(_component_MediaAudioHead, _uM("ref" to "audio", "icon-url" to unref(defaultUrl).formatUrl(_ctx.item.getString("coverUrl"))), null, 8, _uA(
									"icon-url"
								)),
								if (!numberEquals(_ctx.item.getNumber("status"), 6)) {
									_cE("view", _uM("key" to 0, "class" to "head-mask"), _uA(
										_cE("text", _uM("class" to "mask-label"), _tD(_ctx.`$t`("ai.verbal.trainingInProgress")), 1)
									))
								} else {
									// The comment node keeps the branch in its slot when the mask
									// is not shown.
									_cC("v-if", true)
								}
							), 4),
							_cE("text", _uM("class" to "name"), _tD(truncate(_ctx.item.getString("voiceName") ?: "", 8)), 1)
						), 64)
					} else {
						_cE(Fragment, _uM("key" to 1), _uA(
							_cE("view", _uM("style" to _nS(_uM("display" to "flex", "width" to "100rpx", "height" to "100rpx", "justify-content" to "center", "align-items" to "center"))), _uA(
								_cV(_component_g_icons, _uM("name" to "add", "size" to "40", "color" to "#888"))
							), 4),
							_cE("text", _uM("class" to "name"), "新增")
						), 64)
					}
				), 2);
			}
		}
		
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * updateTask is the only event declared.
		 */
		var emits: Map<String, Any?> = _uM("updateTask" to null)
		/**
		 * The item default is a factory, so each instance gets its own empty object. With no id or
		 * status, that object starts no polling.
		 */
		var props = _nP(_uM("index" to _uM("type" to "Number", "default" to 0), "item" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
					return _uO()
				}
			), "addClone" to _uM("type" to "Boolean", "default" to false), "showStyle" to _uM("type" to "Boolean", "default" to false), "selected" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys = _uA(
			"index",
			"item",
			"addClone",
			"showStyle",
			"selected"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The name class caps text at 100rpx on one line with an ellipsis. head-mask
				// stretches over the parent view, which the template sets to relative positioning.
				return _uM("voice-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "15rpx", "paddingRight" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "15rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#161922", "borderRightColor" to "#161922", "borderBottomColor" to "#161922", "borderLeftColor" to "#161922", "position" to "relative")), "body" to _pS(_uM("flexGrow" to 3)), "name" to _pS(_uM("fontSize" to "24rpx", "marginTop" to "10rpx", "textAlign" to "center", "width" to "100rpx", "overflow" to "hidden", "color" to "rgba(234,234,234,0.5)", "maxWidth" to 100, "textOverflow" to "ellipsis", "lines" to 1)), "des" to _pS(_uM("fontSize" to "24rpx")), "selected" to _pS(_uM("flexGrow" to 1, "color" to "#0FFFCB", "fontSize" to "28rpx")), "active" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#0FFFCB", "borderRightColor" to "#0FFFCB", "borderBottomColor" to "#0FFFCB", "borderLeftColor" to "#0FFFCB")), "head-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.6)", "display" to "flex")), "mask-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#EAEAEA", "textAlign" to "center")))
			}
	}
}
