package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsBusinessMyAward : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {
        onMounted(fun(){
            this.init();
        }
        , __ins);
    }
    open var init = ::gen_init_fn;
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        return _cE("view", _uM("class" to "list"), _uA(
            if (this.data.length > 0) {
                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(this.data, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to "item g-flex g-flex-vcenter", "key" to index), _uA(
                        _cE("view", _uM("class" to "info g-flex1"), _uA(
                            _cE("text", _uM("class" to "label"), "好友下单奖励"),
                            _cE("text", _uM("class" to "date"), _tD(this.formatUtils.datetime(item["gmtCreate"])), 1)
                        )),
                        _cE("text", _uM("class" to "money"), "+" + _tD(this.formatUtils.money(item["amount"])), 1)
                    ));
                }
                ), 128);
            } else {
                _cE("view", _uM("key" to 1, "class" to "notice"), _uA(
                    _cE("text", _uM("class" to "notice-text"), "还没有奖励哦~加油吧~")
                ));
            }
        ));
    }
    open var data: UTSArray<UTSJSONObject> by `$data`;
    open var formatUtils: FormatUtils by `$data`;
    open override fun data(): Map<String, Any?> {
        return _uM("data" to _uA<UTSJSONObject>(), "formatUtils" to FormatUtils());
    }
    open fun gen_init_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val rsp = await(default.user.myAward(1, 20, _uO()));
            val res = rsp as UTSJSONObject;
            val content = res["content"] as UTSArray<UTSJSONObject>?;
            if (content == null) {
                return@w;
            }
            this.data = content;
        }
        );
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list" to _pS(_uM("width" to "100%")), "item" to _pS(_uM("height" to "130rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "label" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "fontWeight" to "bold", "height" to "40rpx", "lineHeight" to "40rpx")), "date" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "2rpx", "height" to "34rpx", "lineHeight" to "34rpx")), "money" to _pS(_uM("fontSize" to "36rpx", "color" to "#FE703F")), "notice" to _pS(_uM("marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "notice-text" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx", "textAlign" to "center")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
