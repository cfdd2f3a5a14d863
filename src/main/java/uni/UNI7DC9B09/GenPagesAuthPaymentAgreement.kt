package uni.UNI7DC9B09

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesAuthPaymentAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_g_page = resolveEasyComponent("GPage", GenComponentsBasePageClass)
        return _cV(_component_g_page, _uM("title" to _ctx.pageTitle, "show-ai-logo" to false, "left-right-padding" to 30), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false), _uA(
                    if (_ctx.content != null) {
                        _cE("view", _uM("key" to 0, "class" to "main"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(_ctx.pageTitle), 1),
                            if (isTrue(_ctx.content!!.meta["updated"] != null || _ctx.content!!.meta["effective"] != null)) {
                                _cE("text", _uM("key" to 0, "class" to "meta"), _tD(_ctx.dateLabels.updated) + _tD(_ctx.content!!.meta["updated"]) + " " + _tD(_ctx.dateLabels.effective) + _tD(_ctx.content!!.meta["effective"]), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.content!!.introParas, fun(p, idx, __index, _cached): VNode {
                                return _cE("text", _uM("class" to "para", "key" to "intro-" + idx.toString(10)), _tD(p), 1)
                            }), 128),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.content!!.sections, fun(sec, idx, __index, _cached): VNode {
                                return _cE("view", _uM("key" to idx), _uA(
                                    _cE("text", _uM("class" to "sec-title"), _tD(sec.title), 1),
                                    _cE(Fragment, null, RenderHelpers.renderList(sec.paras, fun(p, pIdx, __pIndex, _pCached): VNode {
                                        return _cE("text", _uM("class" to "para", "key" to ("para-" + idx.toString(10) + "-" + pIdx.toString(10))), _tD(p), 1)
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

    open var content: AgreementContent?
        get() {
            return `$data`["content"] as AgreementContent?
        }
        set(value) {
            `$data`["content"] = value
        }

    open var pageTitle: String
        get() {
            return `$data`["pageTitle"] as String
        }
        set(value) {
            `$data`["pageTitle"] = value
        }

    open var dateLabels: DateLabels
        get() {
            return `$data`["dateLabels"] as DateLabels
        }
        set(value) {
            `$data`["dateLabels"] = value
        }

    open override fun `data`(): Map<String, Any?> {
        return _uM("content" to computed(fun(): AgreementContent? {
            return getPaymentAgreementContent(i18n.global.locale.value)
        }), "pageTitle" to computed(fun(): String {
            return this.content?.title ?: "付费服务协议"
        }), "dateLabels" to computed(fun(): DateLabels {
            val isEnglish = i18n.global.locale.value == "en-US"
            return DateLabels(updated = if (isEnglish) "Updated: " else "更新日期：", effective = if (isEnglish) "Effective: " else "生效日期：")
        }))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("main" to _pS(_uM("paddingBottom" to "50rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "20rpx", "marginTop" to "20rpx")), "meta" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginBottom" to "30rpx")), "sec-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#333333", "marginTop" to "30rpx", "marginBottom" to "10rpx")), "para" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to 1.6, "marginBottom" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
