package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenPagesAuthComplaint : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
         onLoad(fun(options: OnLoadOptions){
           this.prompts = _uA(
                `$t`("cold.complaint.categories.violence"),
    `$t`("cold.complaint.categories.politicsSensitive"),
    `$t`("cold.complaint.categories.porn"),
    `$t`("cold.complaint.categories.illegal"),
    `$t`("cold.complaint.categories.badValues"),
    `$t`("cold.complaint.categories.ipInfringement"),
    `$t`("cold.complaint.categories.poorQuality"),
    `$t`("cold.complaint.categories.cannotFollow"),
    `$t`("cold.complaint.categories.severeCollapse"),
    `$t`("cold.complaint.categories.unnaturalActions")
            )
        
         }, __ins)
    }
	override fun `$render`(): Any? {
		with (this) {
			val _cache = this.`$`.renderCache
			val _component_FormItemNinput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass);
			val _component_FormBox = resolveEasyComponent("FormBox", GenComponentsFormBoxClass);
			val _component_GButton = resolveEasyComponent("GButton", GenComponentsBaseButtonClass);
			val _component_GPage = resolveEasyComponent("GPage", GenComponentsBasePageClass);
			return _cV(_component_GPage, _uM("showAiLogo" to false, "open-recharge" to true, "leftRightPadding" to 20, "title" to `$t`("cold.complaint.title"), "sub-title" to `$t`("cold.complaint.subTitle")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
				return _uA(
					_cV(_component_FormBox, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "title g-margin-top"), _uA(
								_cE("text", null, _tD(`$t`("cold.complaint.optionTitle")), 1)
							)),
							_cE("view", _uM("class" to "prompt g-flex g-flex-vcenter", "show-scrollbar" to false), _uA(
								_cE(Fragment, null, RenderHelpers.renderList(this.prompts, fun(prompt, __key, __index, _cached): Any {
									return _cE("view", _uM("key" to __key, "class" to _nC(_uM("item" to true, "item-active" to this.selectedPrompt.includes(prompt))), "onClick" to fun(){
										clickPrompt(prompt)
									}), _uA(
										_cE("text", _uM("class" to _nC(_uM("item-text" to true, "item-text-active" to this.selectedPrompt.includes(prompt)))), _tD(prompt), 3)
									), 10, _uA(
										"onClick"
									))
								}
								), 128)
							)),
							_cV(_component_FormItemNinput, _uM("modelValue" to this.ruleForm.prompt, "onUpdate:modelValue" to fun(`$event`: String){
								this.ruleForm.prompt = `$event`
							}
							, "type" to "textarea", "placeholder-text" to `$t`("cold.complaint.placeholders.describeIssue"), "label" to `$t`("cold.complaint.labels.otherOptional"), "maxLimit" to 200, "padding" to 0), null, 8, _uA(
								"modelValue",
								"onUpdate:modelValue",
								"placeholder-text",
								"label"
							))
						)
					}
					), "_" to 1)),
					_cV(_component_GButton, _uM("label" to `$t`("common.submit"), "loading" to this.submiting, "disabled" to this.submiting, "onOnClick" to fun(){
						submit()
					}
					), null, 8, _uA(
						"label",
						"loading",
						"disabled",
						"onOnClick"
					))
				)
			}), "_" to 1), 8, _uA(
				"title",
				"sub-title"
			))
		}
	}
	open var prompts: UTSArray<String> by `$data`
	open var selectedPrompt: UTSArray<String> by `$data`
	open var submiting: Boolean by `$data`
	open var ruleForm: ComplaintForm by `$data`
	override fun data(): Map<String, Any?> {
		return _uM("prompts" to UTSArray<String>(), "selectedPrompt" to UTSArray<String>(), "submiting" to false, "ruleForm" to ComplaintForm(""))
	}
	open fun `gen_submit_fn`() {
		if (numberEquals(this.selectedPrompt.length, 0)) {
			showToast(`$t`("cold.complaint.prompts.selectAtLeastOne"));
			return;
		}
		this.submiting = true;
		setTimeout(fun(){
			showToast(`$t`("cold.complaint.prompts.submitSuccess"));
			this.submiting = false;
			navigateBack(null);
		}
		, 500);
	}
	open var submit = ::`gen_submit_fn`
	open fun `gen_clickPrompt_fn`(prompt: String) {
		if (!this.selectedPrompt.includes(prompt)) {
			this.selectedPrompt.push(prompt);
		} else {
			val index = this.selectedPrompt.indexOf(prompt);
			if (index > -1) {
				this.selectedPrompt.splice(index, 1);
			}
		}
	}
	open var clickPrompt = ::`gen_clickPrompt_fn`
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("prompt" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "0rpx", "marginRight" to "-10rpx", "flexWrap" to "wrap", "flexDirection" to "row")), "item" to _uM(".prompt " to _uM("borderTopLeftRadius" to "58rpx", "borderTopRightRadius" to "58rpx", "borderBottomRightRadius" to "58rpx", "borderBottomLeftRadius" to "58rpx", "paddingTop" to "0rpx", "paddingRight" to "20rpx", "paddingBottom" to "0rpx", "paddingLeft" to "20rpx", "marginRight" to "10rpx", "height" to "50rpx", "backgroundColor" to "#f5f5f5", "marginBottom" to "10rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5f5f5", "borderRightColor" to "#f5f5f5", "borderBottomColor" to "#f5f5f5", "borderLeftColor" to "#f5f5f5", "flexGrow" to 1, "justifyContent" to "center", "alignItems" to "center")), "item-text" to _uM(".prompt " to _uM("fontSize" to "26rpx", "textAlign" to "center", "color" to "#333333")), "item-active" to _uM(".prompt " to _uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2DF4F6", "borderRightColor" to "#2DF4F6", "borderBottomColor" to "#2DF4F6", "borderLeftColor" to "#2DF4F6", "backgroundColor" to "rgba(45,244,246,0.1)")), "item-text-active" to _uM(".prompt " to _uM("color" to "#2DF4F6")), "title" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx", "marginRight" to "20rpx")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any> = _uM()
		var props: Map<String, Map<String, Any>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
