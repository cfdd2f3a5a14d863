package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

open class GenPagesAuthUserAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cV(resolveEasyComponent("GPage", GenComponentsBasePageClass), _uM("title" to _ctx.pageTitle, "show-ai-logo" to false, "left-right-padding" to 30), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
            return _uA(
                _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false), _uA(
                    if (isTrue(_ctx.content != null)) {
                        _cE("view", _uM("key" to 0, "class" to "main"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(_ctx.pageTitle), 1),
                            if (isTrue(_ctx.content!!.meta["updated"] != null || _ctx.content!!.meta["effective"] != null)) {
                                _cE("text", _uM("key" to 0, "class" to "meta"), _tD(_ctx.dateLabels.updated) + _tD(_ctx.content!!.meta["updated"]) + " " + _tD(_ctx.dateLabels.effective) + _tD(_ctx.content!!.meta["effective"]), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.content!!.introParas, fun(p: String, i: Number, __index: Number, _cached: Any?): Any {
                                return _cE("text", _uM("class" to "para", "key" to ("intro-" + i.toString(10))), _tD(p), 1)
                            }), 128),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.content!!.sections, fun(sec: Section__2, si: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("key" to si), _uA(
                                    _cE("text", _uM("class" to "sec-title"), _tD(sec.title), 1),
                                    _cE(Fragment, null, RenderHelpers.renderList(sec.paras, fun(p1: String, i1: Number, __index1: Number, _cached1: Any?): Any {
                                        return _cE("text", _uM("class" to "para", "key" to ("para-" + si.toString(10) + "-" + i1.toString(10))), _tD(p1), 1)
                                    }), 128)
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            )
        }), "_" to 1), 8, _uA(
            "title"
        ))
    }
    open var content: AgreementContent__2? by `$data`
    open var pageTitle: String by `$data`
    open var dateLabels: DateLabels__2 by `$data`
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("main" to _pS(_uM("paddingBottom" to "50rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "20rpx", "marginTop" to "20rpx")), "meta" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginBottom" to "30rpx")), "sec-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#333333", "marginTop" to "30rpx", "marginBottom" to "10rpx")), "para" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to 1.6, "marginBottom" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open override fun data(): Map<String, Any?> {
        return _uM("content" to computed(fun(): AgreementContent__2? {
            return getUserAgreementContent((i18n.global.locale.value as String))
        }), "pageTitle" to computed(fun(): String {
            return this.content?.title ?: "用户协议"
        }), "dateLabels" to computed(fun(): DateLabels__2 {
            val isEn = i18n.global.locale.value == "en-US"
            return DateLabels__2(
                updated = if (isEn) "Updated: " else "更新日期：",
                effective = if (isEn) "Effective: " else "生效日期："
            )
        }))
    }
}
