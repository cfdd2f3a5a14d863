package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesAiAppsGenerate: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            console.log(options)
            val appId = options["appId"];
            val json = options.getString("params");
            if (appId != null && json == null) {
                this.appId = appId
                this.loadData(appId)
            } else if (json != null) {
                val params = JSON.parse<UTSJSONObject>(json)!!;
                this.appId = params.getString("appId")!!;
                this.loadData(this.appId, params)
            }
        }, __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_g_icons = resolveEasyComponent("g-icons", GenComponentsBaseGIconsGIconsClass);
        val _component_g_nav_bar = resolveEasyComponent("GNavBar", GenComponentsBaseNavBarClass);
        val _component_media_video_card = resolveEasyComponent("MediaVideoCard", GenComponentsMediaVideoCardClass);
        val _component_form_box = resolveEasyComponent("FormBox", GenComponentsFormBoxClass);
        val _component_media_image_card = resolveEasyComponent("MediaImageCard", GenComponentsMediaImageCardClass);
        val _component_form_item_ninput = resolveEasyComponent("FormItemNinput", GenComponentsFormNinputClass);
        val _component_form_item_input = resolveEasyComponent("FormItemInput", GenComponentsFormInputClass);
        val _component_media_audio_card = resolveEasyComponent("MediaAudioCard", GenComponentsMediaAudioCardClass);
        val _component_form_item_select = resolveEasyComponent("FormItemSelect", GenComponentsFormSelectClass);
        val _component_g_button = resolveEasyComponent("GButton", GenComponentsBaseButtonClass);
        val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass);
        fun renderTopRightSlot(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "top-right g-flex", "onClick" to fun(){
                    this.showTips();
                }), _uA(
                    _cV(_component_g_icons, _uM("name" to "warn", "color" to "#999", "size" to "45"))
                ), 8, _uA(
                    "onClick"
                ))
            );
        }
        fun renderVideoSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cE("text", _uM("class" to "title"), _tD(node["description"]), 1),
                _cV(_component_media_video_card, _uM("title" to `$t`("ai.apps.uploadVideo"), "index" to index, "image-path" to _ctx.formatThumbUrl(node["fieldValue"] as String, 500, true), "onUploaded" to _ctx.uploaded, "onDeleteVideo" to _ctx.deleteImage), null, 8, _uA(
                    "title",
                    "index",
                    "image-path",
                    "onUploaded",
                    "onDeleteVideo"
                )),
                _cE("view", _uM("class" to "g-margin-top-20"))
            );
        }
        fun renderInputNode(node: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
            return _cE(Fragment, null, _uA(
                if (node["fieldType"] == "VIDEO") {
                    _cV(_component_form_box, _uM("key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderVideoSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                }
            ), 64);
        }
        fun renderImageNode(img_index: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
            return _cE(Fragment, null, _uA(
                if (img_index["fieldType"] == "IMAGE") {
                    _cV(_component_media_image_card, _uM("index" to index, "key" to index, "style" to _nS(_uM("flex" to "1 1 auto", "margin-right" to "10rpx", "margin-bottom" to "10rpx")), "image-path" to _ctx.formatThumbUrl(img_index["fieldValue"] as String, 300, true), "labelText" to img_index["description"], "onUploaded" to _ctx.uploaded, "onDeleteImage" to _ctx.deleteImage), null, 8, _uA(
                        "index",
                        "style",
                        "image-path",
                        "labelText",
                        "onUploaded",
                        "onDeleteImage"
                    ));
                } else {
                    _cC("v-if", true);
                }
            ), 64);
        }
        fun renderTextareaSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cV(_component_form_item_ninput, _uM("maxLimit" to 800, "label" to node["description"], "type" to "textarea", "text-area-height" to 200, "padding" to 0, "modelValue" to _ctx.inputNodes[index as Number]["fieldValue"], "onUpdate:modelValue" to fun(`$event`: Any?){
                    _ctx.inputNodes[index as Number]["fieldValue"] = `$event`;
                }, "enablePaste" to false), null, 8, _uA(
                    "label",
                    "modelValue",
                    "onUpdate:modelValue"
                )),
                _cE("view", _uM("class" to "g-margin-top-20"))
            );
        }
        fun renderIntSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cV(_component_form_item_input, _uM("labelWidth" to 450, "type" to "number", "label" to node["description"], "show-bottom-border" to false, "step" to 1, "modelValue" to _ctx.inputNodes[index as Number]["fieldValue"], "onUpdate:modelValue" to fun(`$event`: Any?){
                    _ctx.inputNodes[index as Number]["fieldValue"] = `$event`;
                }), null, 8, _uA(
                    "label",
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            );
        }
        fun renderFloatSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cV(_component_form_item_input, _uM("labelWidth" to 450, "type" to "number", "label" to node["description"], "show-bottom-border" to false, "step" to 0.1, "numberFixed" to 1, "modelValue" to _ctx.inputNodes[index as Number]["fieldValue"], "onUpdate:modelValue" to fun(`$event`: Any?){
                    _ctx.inputNodes[index as Number]["fieldValue"] = `$event`;
                }), null, 8, _uA(
                    "label",
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            );
        }
        fun renderAudioSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cE("text", _uM("class" to "title", "style" to _nS(_uM("line-height" to "30rpx", "margin-top" to "20rpx"))), _tD(node["description"]), 5),
                _cV(_component_media_audio_card, _uM("modelValue" to _ctx.inputNodes[index as Number]["fieldValue"], "onUpdate:modelValue" to fun(`$event`: Any?){
                    _ctx.inputNodes[index as Number]["fieldValue"] = `$event`;
                }), null, 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue"
                ))
            );
        }
        fun renderSelectSlot(node: UTSJSONObject, index: Any): UTSArray<Any> {
            return _uA(
                _cV(_component_form_item_select, _uM("class" to "g-margin-top-10", "label" to node["description"], "modelValue" to _ctx.inputNodes[index as Number]["fieldValue"], "onUpdate:modelValue" to fun(`$event`: Any?){
                    _ctx.inputNodes[index as Number]["fieldValue"] = `$event`;
                }, "labelWidth" to "400rpx", "range" to _ctx.covertItems(node["fieldData"]), "rangeKey" to "label", "rangeValue" to "value"), null, 8, _uA(
                    "label",
                    "modelValue",
                    "onUpdate:modelValue",
                    "range"
                ))
            );
        }
        fun renderFieldNode(node: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
            return _cE("view", _uM("key" to index), _uA(
                if (node["fieldType"] == "STRING") {
                    _cV(_component_form_box, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderTextareaSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                },
                if (node["fieldType"] == "INT") {
                    _cV(_component_form_box, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderIntSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                },
                if (node["fieldType"] == "FLOAT") {
                    _cV(_component_form_box, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderFloatSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                },
                if (node["fieldType"] == "AUDIO") {
                    _cV(_component_form_box, _uM("key" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderAudioSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                },
                if (isTrue(_uA(
                    "SWITCH",
                    "LIST"
                ).includes(node["fieldType"] as String))) {
                    _cV(_component_form_box, _uM("key" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return renderSelectSlot(node, index);
                    }
                    ), "_" to 2), 1024);
                } else {
                    _cC("v-if", true);
                }
            ));
        }
        fun renderContent(): UTSArray<Any> {
            return _uA(
                _cV(_component_g_nav_bar, _uM("title" to `$t`("home.apps"), "sub-title" to _ctx.detail["name"]), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return renderTopRightSlot();
                }
                ), "_" to 1), 8, _uA(
                    "title",
                    "sub-title"
                )),
                _cE("view", _uM("class" to "g-flex-center", "style" to _nS(_uM("border-radius" to "20rpx", "flex" to "1 1 auto", "justify-content" to "center", "background-color" to "#000"))), _uA(
                    if (isTrue(!_ctx.isVideo)) {
                        _cE("image", _uM("key" to 0, "src" to _ctx.detail["coverUrl"], "style" to _nS(_uM("flex" to "1")), "mode" to "aspectFit"), null, 12, _uA(
                            "src"
                        ));
                    } else {
                        _cE("video", _uM("key" to 1, "src" to _ctx.detail["coverUrl"], "object-fit" to "contain", "autoplay" to true, "controls" to false, "enable-progress-gesture" to false, "show-progress" to false, "poster" to _ctx.formatThumbUrl((_ctx.detail["coverUrl"] as String), 500, true), "show-fullscreen-btn" to false, "style" to _nS(_uM("width" to "100%"))), null, 12, _uA(
                            "src",
                            "poster"
                        ));
                    }
                ), 4),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.inputNodes, ::renderInputNode), 256),
                if (isTrue(_ctx.isReferImage)) {
                    _cV(_component_form_box, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("text", _uM("class" to "title"), _tD(`$t`("ai.apps.referenceImage")), 1),
                            _cE("view", _uM("class" to "g-space-between g-wrap", "style" to _nS(_uM("padding-right" to "-10rpx"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.inputNodes, ::renderImageNode), 256)
                            ), 4),
                            _cE("view", _uM("class" to "g-margin-top-10"))
                        );
                    }
                    ), "_" to 1));
                } else {
                    _cC("v-if", true);
                },
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.inputNodes, ::renderFieldNode), 128),
                if (isTrue(_ctx.isAudioPath)) {
                    _cV(_component_g_button, _uM("key" to 1, "label" to `$t`("ai.apps.submitTask"), "loading" to _ctx.submiting, "disabled" to _ctx.submiting, "onOnClick" to fun(){
                        _ctx.submit();
                    }), null, 8, _uA(
                        "label",
                        "loading",
                        "disabled",
                        "onOnClick"
                    ));
                } else {
                    _cC("v-if", true);
                },
                _cE("view", _uM("style" to _nS(_uM("height" to "100rpx"))), null, 4)
            );
        }
        return _cV(_component_g_page, _uM("open-recharge" to true, "leftRightPadding" to 10, "paddingTop" to 10, "showNavBar" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return renderContent();
        }
        ), "_" to 1));
    }
    open var detail: UTSJSONObject by `$data`;
    open var submiting: Boolean by `$data`;
    open var appId: String by `$data`;
    open var inputNodes: UTSArray<UTSJSONObject> by `$data`;
    open var isReferImage: Boolean by `$data`;
    open var isVideo: Boolean by `$data`;
    open var isAudioPath: Boolean by `$data`;
    open var power: Number by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM(
            "detail" to _uO(),
            "submiting" to false,
            "appId" to "",
            "inputNodes" to UTSArray<UTSJSONObject>(),
            "isReferImage" to computed<Boolean>(fun(): Boolean {
                for(node in resolveUTSValueIterator(this.inputNodes)){
                    if (node["fieldType"] == "IMAGE") {
                        return true;
                    }
                }
                return false;
            }
            ),
            "isVideo" to computed<Boolean>(fun(): Boolean {
                return this.detail["coverUrl"] != null && !numberEquals((this.detail["coverUrl"] as String).indexOf(".mp4"), -1);
            }
            ),
            "isAudioPath" to computed<Boolean>(fun(): Boolean {
                for(node in resolveUTSValueIterator(this.inputNodes)){
                    val type = node["fieldType"];
                    val fieldValue = node["fieldValue"];
                    if (type == "AUDIO" && fieldValue == null) {
                        return false;
                    }
                }
                return true;
            }
            ),
            "power" to computed<Number>(fun(): Number {
                val aiPrice = bizConfig?.getJSON("aiPrice");
                return aiPrice?.getNumber("RUN_APP_TASK") ?: 0;
            }
            )
        );
    }
    open var formatThumbUrl = ::gen_formatThumbUrl_fn;
    open fun gen_formatThumbUrl_fn(url: String?, size: Number, force: Boolean): String {
        return default__1.formatThumbUrl(url, size, force);
    }
    open var uploaded = ::gen_uploaded_fn;
    open fun gen_uploaded_fn(item: UTSJSONObject, index: Number) {
        console.log(item, index);
        this.inputNodes[index]["fieldValue"] = default__1.formatUrl(item["imageUrl"] as String);
    }
    open var deleteImage = ::gen_deleteImage_fn;
    open fun gen_deleteImage_fn(index: Number) {
        this.inputNodes[index]["fieldValue"] = "";
    }
    open var covertItems = ::gen_covertItems_fn;
    open fun gen_covertItems_fn(jsonStr: Any?): UTSArray<UTSJSONObject> {
        val items: UTSArray<UTSJSONObject> = UTSArray();
        if (jsonStr != null) {
            var json = jsonStr;
            if (UTSAndroid.`typeof`(json) == "string") {
                json = JSON.parse(json as String);
            }
            if (UTSArray.isArray(json)) {
                for(j in resolveUTSValueIterator(json as UTSArray<Any>)){
                    if (UTSArray.isArray(j)) {
                        for(item in resolveUTSValueIterator(j as UTSArray<Any>)){
                            items.push(_uO(
                                "label" to item,
                                "value" to item
                            ));
                        }
                    } else {
                        if ((j as UTSJSONObject)["index"] != null) {
                            items.push(_uO(
                                "label" to (j as UTSJSONObject)["description"],
                                "value" to (j as UTSJSONObject)["index"]
                            ));
                        }
                    }
                }
            }
        }
        return items;
    }
    open var showTips = ::gen_showTips_fn;
    open fun gen_showTips_fn() {
        showToast(`$t`("ai.apps.billingTip", _uO(
            "power" to this.power
        )));
    }
    open var submit = ::gen_submit_fn;
    open fun gen_submit_fn() {
        for(item in resolveUTSValueIterator(this.inputNodes)){
            if (item["fieldValue"] == null || item["fieldValue"] == "") {
                showToast(`$t`("ai.apps.pleaseFill", _uO(
                    "label" to item["description"]
                )));
                return;
            }
        }
        this.submiting = true;
        val data: UTSJSONObject = _uO(
            "appId" to this.appId,
            "inputNodes" to this.inputNodes
        );
        showLoading(ShowLoadingOptions(title = "提交任务"));
        default.aiApps.runAppTask(data).then(fun(res: UTSJSONObject){
            hideLoading(null);
            default__1.go("/pages/mine/index");
            `$emit`("loadTaskList", null);
        }).`catch`(fun(err: Any?){
            this.submiting = false;
            showToast(`$t`("ai.apps.submitFailed"));
        });
    }
    open fun loadData(id: String, taskParams: UTSJSONObject? = null): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            showLoading(ShowLoadingOptions(title = `$t`("common.loading")));
            val res = try { await(default.aiApps.info(id)) } catch (e: Throwable) { hideLoading(null); throw e };
            val list = res["inputNodes"] as UTSArray<UTSJSONObject>;
            this.detail = res;
            if (taskParams != null) {
                this.inputNodes = taskParams.getArray<UTSJSONObject>("inputNodes")!!;
            } else {
                for(node in resolveUTSValueIterator(list)){
                    val type = node["fieldType"] as String;
                    val fieldValue = node["fieldValue"];
                    if (_uA(
                            "IMAGE",
                            "VIDEO",
                            "AUDIO"
                        ).includes(type)) {
                        if (fieldValue != null) {
                            // relative file names are turned into full view URLs
                            if (!numberEquals((fieldValue as String).indexOf("http"), 0)) {
                                node["fieldValue"] = "https://www.runninghub.cn/view?filename=${fieldValue as String}&type=input&subfolder=&Rh-Comfy-Auth=YOUR_RH_COMFY_AUTH&Rh-Identify=YOUR_RH_IDENTIFY&rand=0.3815900891747527";
                            }
                        }
                    }
                }
                this.inputNodes = list;
            }
            this.appId = id;
            hideLoading(null);
        }
        );
    }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("title" to _pS(_uM("lineHeight" to "60px", "fontSize" to "28rpx", "color" to "#EAEAEA", "fontWeight" to "bold")));
            }
    }
}
