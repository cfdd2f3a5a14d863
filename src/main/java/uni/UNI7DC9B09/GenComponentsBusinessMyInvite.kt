package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._nS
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
import kotlin.reflect.KFunction0

open class GenComponentsBusinessMyInvite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            init()
        }
        , __ins)
    }
    open var data: UTSArray<UTSJSONObject> by `$data`
    open var formatUtils: FormatUtils by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("data" to UTSArray<UTSJSONObject>(), "formatUtils" to FormatUtils())
    }
    open var init: KFunction0<UTSPromise<Unit>> = ::gen_init_fn
    // Loads the first page of invited users into the list.
    open fun gen_init_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val params = _uO()
            val rs = default.user.myInvite(1, 20, params).await()
            rs as UTSJSONObject
            val content = rs.get("content") as UTSArray<UTSJSONObject>?
            if (content != null) {
                data = content
            }
            Unit
        })
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "list"), _uA(
            if (data.length > 0) {
                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(data, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to "item g-flex g-flex-vcenter", "key" to index), _uA(
                        _cE("text", _uM("class" to "g-icons header", "style" to _nS(_uM("font-family" to "iconfont"))), "\ue60e", 4),
                        _cE("text", _uM("class" to "name g-flex1"), _tD(item.get("nickName")), 1),
                        _cE("text", _uM("class" to "date"), _tD(formatUtils.datetime(item.get("gmtCreate"))), 1)
                    ))
                }
                ), 128)
            } else {
                _cE("view", _uM("key" to 1, "class" to "notice"), _uA(
                    _cE("text", _uM("class" to "notice-text"), "还没有邀请到人哦~再接再励~")
                ))
            }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("list" to _pS(_uM("width" to "100%")), "item" to _pS(_uM("height" to "100rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "name" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx", "marginLeft" to "20rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "date" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "header" to _pS(_uM("color" to "#666666", "fontSize" to "48rpx")), "notice" to _pS(_uM("marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "notice-text" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
