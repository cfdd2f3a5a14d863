/*
 * A uni-app Vue component that holds one audio path. It lets the user get the audio in one of two
 * ways: an upload that reports progress, or a text-dubbing child. Once a path exists, it shows a
 * player with trimming and a delete button. The modelValue prop is copied into the local audioPath
 * ref, and every later change of audioPath is emitted back as update:modelValue after passing
 * through urlUtils.formatUrl. An InnerAudioContext is created when the component is created and
 * destroyed on unmount, and its events keep a playing flag that remove consults. trimAudio and
 * remove are exposed so a parent can call them through the matching instance properties.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

open class GenComponentsMediaAudioCard : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}

	open var modelValue: String by `$props`

	/**
	 * Defaults to 180 through props. It sets the upload hint text and the player's initMaxTrim,
	 * and the dubbing child's limit is five times it, so 180 gives limitMax 900.
	 */
	open var maxSeconds: Number by `$props`

	/**
	 * Reads the function that setup registered through expose. unref unwraps it in case the
	 * exposed entry is a ref.
	 */
	open var trimAudio: (req: UTSJSONObject) -> UTSPromise<Unit>
		get() {
			return unref(this.`$exposed`["trimAudio"]) as (req: UTSJSONObject) -> UTSPromise<Unit>
		}
		set(value) {
			setRefValue(this.`$exposed`, "trimAudio", value)
		}

	open var remove: () -> Unit
		get() {
			return unref(this.`$exposed`["remove"]) as () -> Unit
		}
		set(value) {
			setRefValue(this.`$exposed`, "remove", value)
		}

	companion object {
		/**
		 * Runs once per instance. It builds the reactive state and returns the render function
		 * that Vue calls on each update.
		 */
		var setup: (props: GenComponentsMediaAudioCard, context: SetupContext) -> Any? = fun(props, context): Any? {
			val expose = context.expose
			val instance = getCurrentInstance()!!
			val _ctx = instance.proxy as GenComponentsMediaAudioCard
			val _cache = instance.renderCache
			fun emit(event: String, vararg args: Any?) {
				instance.emit(event, *args)
			}
			val formatUrl = fun(url: String): String {
				return urlUtils.formatUrl(url)
			}
			// Upload percent from the uploader callback. 0 means idle: the card shows the icon and
			// hint at 0 and a progress circle above 0.
			val progress = ref<Number>(0)
			// True only while a trim request is pending. It is passed to the player as its triming
			// prop.
			val triming = ref(false)
			// 1 selects the upload tab and 0 selects the text-dubbing tab.
			val tab = ref<Number>(1)
			// 音频
			val audioPath = ref("")
			val duration = ref<Number>(0)
			val audioContext = ref<InnerAudioContext?>(null)
			val playing = ref(false)
			// immediate makes the parent's initial value land in audioPath before the first
			// render, not only on later prop changes.
			watch(fun(): String {
				return props.modelValue
			}
			, fun(kVal: String) {
				audioPath.value = kVal
			}
			, WatchOptions(immediate = true))
			// Fires for every source of a new path: the prop, an upload, dubbing or a trim. The
			// parent therefore always receives the formatUrl form.
			watch(audioPath, fun(kVal: String) {
				emit("update:modelValue", formatUrl(kVal))
			}
			)
			onCreated(fun() {
				audioContext.value = createInnerAudioContext()
				// The three callbacks keep playing in step with the real playback state, so remove
				// only calls stop when something is actually playing.
				audioContext.value!!.onPlay {
					playing.value = true
				}
				audioContext.value!!.onPause {
					playing.value = false
				}
				audioContext.value!!.onEnded {
					playing.value = false
				}
			}
			)
			onUnmounted(fun() {
				if (audioContext.value != null) {
					audioContext.value!!.destroy()
				}
			}
			)
			// Clearing audioPath switches the view back to the tabs. The direct emit of "" runs
			// alongside the watcher's own emit of formatUrl("").
			val remove = fun() {
				audioPath.value = ""
				emit("update:modelValue", "")
				if (playing.value) {
					audioContext.value!!.stop()
				}
			}
			// 剪辑音频
			val trimAudio = fun(req: UTSJSONObject): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					try {
						triming.value = true
						val path: String = await(default.base.trimAudio(req))
						audioPath.value = path
						triming.value = false
					}
					 catch (e: Throwable) {
						triming.value = false
						console.error(e)
						throw e
					}
				}
				)
			}
			// 提取音频
			val extract = fun() {
				uploader("EXTRACT_AUDIO", fun(p: Number) {
					progress.value = p
				}
				).then(fun(res: UTSJSONObject) {
					progress.value = 0
					val url = res.getString("imageUrl")
					if (url != null) {
						audioPath.value = url
					}
				}
				).`catch`(fun(err: Any?) {
					progress.value = 0
					console.error(err)
				}
				)
			}
			// Registers the two functions that the trimAudio and remove properties read back from
			// $exposed.
			expose(_uM("trimAudio" to trimAudio, "remove" to remove))
			return fun(): Any? {
				val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass)
				val _component_l_circle = resolveEasyComponent("l-circle", GenUniModulesLimeCircleComponentsLCircleLCircleClass)
				val _component_BizDubbing = resolveEasyComponent("BizDubbing", GenComponentsBusinessDubbingClass)
				val _component_MediaAudioPlayer = resolveEasyComponent("MediaAudioPlayer", GenComponentsMediaAudioPlayerClass)
				return _cE("view", null, _uA(
					if (unref(audioPath) == "") {
						_cE(Fragment, _uM("key" to 0), _uA(
							_cE("view", _uM("class" to "tabs"), _uA(
								_cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(unref(tab), 1))), "onClick" to fun() {
									tab.value = 1
								}
								), _tD(_ctx.`$t`("ai.imageLipAudio.tabsUploadAudio")), 11, _uA("onClick")),
								_cE("text", _uM("class" to _nC(_uM("tab" to true, "tab-active" to numberEquals(unref(tab), 0))), "onClick" to fun() {
									tab.value = 0
								}
								), _tD(_ctx.`$t`("ai.imageLipAudio.tabsTextDubbing")), 11, _uA("onClick"))
							)),
							if (numberEquals(unref(tab), 1)) {
								// Tapping anywhere on the card starts extract.
								_cE("view", _uM("key" to 0, "class" to "g-flex upload-card", "onClick" to extract), _uA(
									if (isTrue(unref(audioPath) == "" && numberEquals(unref(progress), 0))) {
										_cE(Fragment, _uM("key" to 0), _uA(
											_cV(_component_g_icons, _uM("name" to "shangchuanyinpin1", "color" to "rgba(234, 234, 234, 0.5)", "size" to "50")),
											_cE("text", _uM("class" to "upload-card-text"), _tD(_ctx.`$t`("ai.imageLipAudio.uploadAudioLimit", _uO("maxSeconds" to _ctx.maxSeconds))), 1)
										), 64)
									} else if (unref(progress) > 0) {
										_cV(_component_l_circle, _uM("key" to 1, "percent" to unref(progress), "size" to "60px", "strokeWidth" to 5, "trailWidth" to 5, "strokeColor" to "#33F2FF", "trailColor" to "#0B0D12"), null, 8, _uA("percent"))
									} else {
										_cC("v-if", true)
									}
								))
							} else {
								_cE("view", _uM("key" to 1), _uA(
									_cV(_component_BizDubbing, _uM("modelValue" to unref(audioPath), "onUpdate:modelValue" to fun(kVal: String) {
										trySetRefValue(audioPath, kVal)
									}
									, "limitMax" to (_ctx.maxSeconds * 5)), null, 8, _uA("modelValue", "limitMax"))
								))
							}
						), 64)
					} else {
						_cC("v-if", true)
					},
					if (unref(audioPath) != "") {
						_cE(Fragment, _uM("key" to 1), _uA(
							_cE("view", _uM("class" to "pop-box-close", "onClick" to withModifiers(fun() {
								remove()
							}
							, _uA("stop", "prevent"))), _uA(
								_cV(_component_g_icons, _uM("name" to "shanchuzhaopian1", "size" to "40", "color" to "rgba(255, 255, 255, 0.5)"))
							), 8, _uA("onClick")),
							_cV(_component_MediaAudioPlayer, _uM("audioPath" to unref(audioPath), "initMaxTrim" to _ctx.maxSeconds, "enable-cut" to true, "triming" to unref(triming), "onTrimConfirmed" to trimAudio, "onSendDuration" to fun(kVal: Number) {
								duration.value = kVal
							}
							), null, 8, _uA("audioPath", "initMaxTrim", "triming", "onSendDuration")),
							_cE("view", _uM("style" to _nS(_uM("height" to "20rpx"))), null, 4)
						), 64)
					} else {
						_cC("v-if", true)
					}
				))
			}
		}
		/**
		 * lazy normalizes styles0 once, on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "10rpx", "paddingRight" to "5rpx", "paddingBottom" to 0, "paddingLeft" to "5rpx")), "tab" to _pS(_uM("lineHeight" to "60rpx", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0B0D12", "color" to "#999999", "marginRight" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "0rpx", "paddingLeft" to "30rpx", "fontSize" to "30rpx")), "upload-card" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "20rpx", "marginBottom" to "20rpx", "height" to "260rpx", "justifyContent" to "center", "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "#161922")), "upload-card-text" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx")), "tab-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#0FFFCB", "color" to "#EAEAEA")), "pop-box-close" to _pS(_uM("display" to "flex", "fontSize" to "42rpx", "justifyContent" to "flex-end", "textAlign" to "right", "alignItems" to "flex-end", "zIndex" to 1)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("update:modelValue" to null)
		/**
		 * modelValue defaults to an empty string, which means no audio is selected.
		 */
		var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "maxSeconds" to _uM("type" to "Number", "default" to 180)))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"modelValue",
			"maxSeconds"
		)
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
