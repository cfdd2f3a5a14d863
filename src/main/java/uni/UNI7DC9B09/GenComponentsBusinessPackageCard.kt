package uni.UNI7DC9B09

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed

open class GenComponentsBusinessPackageCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("meal_box", if (_ctx.active) {
            "meal_box_active"
        } else {
            ""
        })), "onClick" to _ctx.clk), _uA(
            _cE("view", _uM("class" to "in-card"), _uA(
                if (isTrue(_ctx.recommend)) {
                    _cE("view", _uM("key" to 0, "class" to "recommend_flg g-flex-center"), _uA(
                        _cE("text", _uM("class" to "recommend_txt"), _tD(_ctx.`$t`("itemCard.recommended")), 1)
                    ))
                } else {
                    _cC("v-if", true)
                }
                ,
                _cE("view", _uM("class" to "g-text-center g-margin-top"), _uA(
                    if (_ctx.safeInfo.getBoolean("experience") == true) {
                        _cE("text", _uM("key" to 0, "class" to "long"), _tD(_ctx.`$t`("itemCard.trialMember")), 1)
                    } else {
                        _cE("text", _uM("key" to 1, "class" to "long"), _tD(_ctx.label), 1)
                    }
                    ,
                    _cE("view", _uM("class" to "coin_w g-flex g-flex-center g-flex-vcenter"), _uA(
                        _cE("text", _uM("class" to "coin_unit"), "¥"),
                        _cE("text", _uM("class" to "coin"), _tD(_ctx.rmb), 1)
                    )),
                    _cE("text", _uM("class" to "coin_deleted"), "\u00a0\u00a5" + _tD(_ctx.coin_deleted) + "\u00a0", 1),
                    if (_ctx.safeInfo.getBoolean("experience") != true) {
                        _cE("text", _uM("key" to 2, "class" to "rmb"), "¥" + _tD(_ctx.dailyPrice) + "/" + _tD(_ctx.`$t`("itemCard.day")), 1)
                    } else {
                        _cE("text", _uM("key" to 3, "class" to "rmb"), _tD(_ctx.safeInfo.getNumber("useHours")) + _tD(_ctx.`$t`("itemCard.hoursSuffix")), 1)
                    }
                ))
            )),
            _cE("text", _uM("class" to "discount"), _tD(_ctx.`$t`("itemCard.limitedTimeOffer")), 1)
        ), 10, _uA(
            "onClick"
        ))
    }
    open var info: Any by `$props`
    open var long: Number by `$props`
    open var coin: Number by `$props`
    open var coin_deleted: Number by `$props`
    open var rmb: Number by `$props`
    open var active: Boolean by `$props`
    open var recommend: Boolean by `$props`
    open var safeInfo: UTSJSONObject by `$data`
    open var label: String by `$data`
    open var dailyPrice: String by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("safeInfo" to computed(fun(): UTSJSONObject {
            return if (this.info is UTSJSONObject) {
                this.info as UTSJSONObject
            } else {
                JSON.parse(JSON.stringify(this.info)) as UTSJSONObject
            }
        }
        ), "label" to computed(fun(): String {
            return if (numberEquals(this.long, 1)) {
                this.`$t`("itemCard.monthMember")
            } else {
                if (numberEquals(this.long, 3)) {
                    this.`$t`("itemCard.seasonMember")
                } else {
                    if (numberEquals(this.long, 6)) {
                        this.`$t`("itemCard.halfYearMember")
                    } else {
                        if (numberEquals(this.long, 12)) {
                            this.`$t`("itemCard.yearMember")
                        } else {
                            this.long + this.`$t`("itemCard.monthsSuffix")
                        }
                    }
                }
            }
        }
        ), "dailyPrice" to computed(fun(): String {
            return ((this.rmb / this.long / 30.0) as Number).toFixed(2)
        }
        ))
    }
    open var clk = ::gen_clk_fn
    open fun gen_clk_fn(evt: UniPointerEvent) {
        var `val` = evt
        this.`$emit`("click", `val`)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("info" to _uM("default" to fun(): UTSJSONObject {
            return _uO("experience" to false)
        }
        ), "long" to _uM("type" to "Number", "default" to 1), "coin" to _uM("type" to "Number", "default" to 3000), "coin_deleted" to _uM("type" to "Number", "default" to 3600), "rmb" to _uM("type" to "Number", "default" to 300), "active" to _uM("type" to "Boolean", "default" to false), "recommend" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "info",
            "long",
            "coin",
            "coin_deleted",
            "rmb",
            "active",
            "recommend"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("meal_box" to _pS(
                    _uM(
                        "height" to "324rpx",
                        "width" to "228rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "position" to "relative",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "4rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "4rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center"
                    )
                ), "in-card" to _pS(
                    _uM(
                        "width" to "220rpx",
                        "height" to "254rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#161922",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "position" to "relative"
                    )
                ), "discount" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "color" to "#101219",
                        "lineHeight" to "60rpx",
                        "textAlign" to "center"
                    )
                ), "meal_box_active" to _pS(
                    _uM("backgroundImage" to "linear-gradient(to right, #10FACE, #31EDFE)")
                ), "long" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#EAEAEA",
                        "fontWeight" to "bold",
                        "marginTop" to "44rpx",
                        "textAlign" to "center"
                    )
                ), "hr" to _pS(
                    _uM("marginTop" to "8rpx")
                ), "coin_w" to _pS(
                    _uM(
                        "marginTop" to "16rpx",
                        "flexDirection" to "row"
                    )
                ), "coin" to _pS(
                    _uM(
                        "fontSize" to "40rpx",
                        "color" to "#2DF4F6",
                        "fontWeight" to "bold"
                    )
                ), "coin_unit" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#2DF4F6",
                        "fontWeight" to "bold"
                    )
                ), "coin_deleted" to _pS(
                    _uM(
                        "textDecorationLine" to "line-through",
                        "color" to "#999999",
                        "fontSize" to "28rpx",
                        "marginTop" to "5rpx"
                    )
                ), "rmb" to _pS(
                    _uM(
                        "color" to "#999999",
                        "fontSize" to "24rpx",
                        "marginTop" to "5rpx"
                    )
                ), "recommend_flg" to _pS(
                    _uM(
                        "width" to "60rpx",
                        "height" to "40rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "backgroundColor" to "#FE3977",
                        "position" to "absolute",
                        "top" to "-10rpx",
                        "right" to "22rpx",
                        "display" to "flex",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "recommend_txt" to _pS(
                    _uM(
                        "fontSize" to "20rpx",
                        "color" to "#ffffff"
                    )
                ), "g-text-center" to _pS(
                    _uM(
                        "alignItems" to "center",
                        "display" to "flex",
                        "flexDirection" to "column"
                    )
                ), "g-margin-top" to _pS(
                    _uM("marginTop" to "10rpx")
                ), "g-flex-center" to _pS(
                    _uM("justifyContent" to "center")
                ))
            }
    }
}
