package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenComponentsBusinessAppCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
        onCreated(fun() {
            // random usage count shown on the card, between 1111 and 10999
            randomUsers = (Math.floor(Math.random() * 9889) + 1111)
        }, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view", _uM("class" to "card-main g-flex g-columns", "style" to _nS(cardStyle)), _uA(
            _cE("view", _uM("class" to "item-card"), _uA(
                _cE("image", _uM("id" to "blurPage", "class" to _nC(_uA(
                    "item-card-image image",
                    _uM("becameClear" to true)
                )), "fade-show" to "true", "src" to thumbUrl, "mode" to "widthFix", "style" to _nS(cardStyle)), null, 14, _uA(
                    "src"
                ))
            )),
            _cE("view", _uM("class" to "info"), _uA(
                _cE("text", _uM("class" to "info-name"), _tD(detail["name"]), 1),
                _cE("view", _uM("class" to "g-flex g-flex-vcenter g-space-between g-rows"), _uA(
                    _cE("view", _uM("class" to "use-times g-flex g-flex-vcenter g-rows"), _uA(
                        _cE("image", _uM("class" to "use-times-image", "src" to "/static/v2/profile-2user.png", "style" to _nS(_uM("width" to "24rpx", "height" to "24rpx"))), null, 4),
                        _cE("text", _uM("class" to "use-times-text"), _tD(randomUsers) + _tD(this.`$t`("home.peopleUsedSuffix")), 1)
                    )),
                    _cE("text", _uM("class" to "use-btn"), _tD(this.`$t`("home.use")), 1)
                ))
            ))
        ), 4);
    }
    open var mode: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var detail: UTSJSONObject by `$props`
    open var randomUsers: Number by `$data`
    open var isVideo: Boolean by `$data`
    open var thumbUrl: String by `$data`
    open var cardStyle: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("randomUsers" to 0, "isVideo" to computed<Boolean>(fun(): Boolean {
            val coverUrl = detail.get("coverUrl");
            return coverUrl != null && !numberEquals((coverUrl as String).indexOf(".mp4"), -1);
        }
        ), "thumbUrl" to computed<String>(fun(): String {
            val coverUrl = detail.get("coverUrl");
            return if (isVideo) {
                urlUtils.formatThumbUrl(coverUrl as String, 300, true);
            } else {
                (coverUrl ?: "") as String;
            }
        }
        ), "cardStyle" to computed<String>(fun(): String {
            var style = "";
            if (!numberEquals(this.height, -1)) {
                style += "height: " + this.height.toString(10) + "rpx;";
            }
            style += "width: " + this.width.toString(10) + "rpx;";
            return style;
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("card-main" to _pS(_uM("position" to "relative", "overflow" to "hidden", "marginTop" to "10rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "image" to _pS(_uM("borderTopRightRadius" to "24rpx", "borderTopLeftRadius" to "24rpx")), "image-name" to _pS(_uM("position" to "absolute", "top" to "10rpx", "left" to "10rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)", "paddingTop" to "8rpx", "paddingRight" to "15rpx", "paddingBottom" to "8rpx", "paddingLeft" to "15rpx", "height" to "38rpx", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx")), "image-name-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#FFFFFF", "fontFamily" to "AlimamaShuHeiTiBold")), "image-name-image" to _pS(_uM("marginRight" to "5rpx")), "info" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "26rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx", "height" to "124rpx", "backgroundImage" to "linear-gradient(to bottom right, #151029, #0F1B25)", "backgroundColor" to "rgba(0,0,0,0)", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "info-name" to _pS(_uM("fontFamily" to "AlimamaShuHeiTiBold", "color" to "#EAEAEA", "fontSize" to "28rpx", "fontWeight" to "bold", "display" to "flex", "width" to "300rpx")), "use-times" to _pS(_uM("paddingTop" to "10rpx")), "use-times-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#4F535B")), "use-times-image" to _pS(_uM("marginRight" to "8rpx")), "use-btn" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom right, #0FFFCB, #33F2FF)", "backgroundColor" to "rgba(0,0,0,0)", "height" to "40rpx", "width" to "76rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "color" to "#2C2C2C", "textAlign" to "center", "lineHeight" to "40rpx", "fontSize" to "22rpx")), "item-card-time" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "zIndex" to 2, "position" to "absolute", "color" to "#FFFFFF", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "bottom" to "20rpx", "right" to "10rpx", "fontSize" to "24rpx")), "item-card-type" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.4)", "paddingTop" to "5rpx", "paddingRight" to "10rpx", "paddingBottom" to "5rpx", "paddingLeft" to "10rpx", "zIndex" to 2, "position" to "absolute", "color" to "#FFFFFF", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "top" to "10rpx", "left" to "10rpx", "fontSize" to "24rpx")), "item-card-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1, "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "rgba(0,0,0,0.7)")), "mask-title" to _pS(_uM("color" to "#333333", "fontSize" to "32rpx", "fontWeight" to "bold", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "position" to "absolute", "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "right" to 0, "left" to 0)), "mask-desc" to _pS(_uM("color" to "#CFCFCF", "fontSize" to "24rpx", "marginTop" to "10rpx")), "g-icon-time2" to _pS(_uM("fontSize" to "48rpx", "color" to "#333333")), "progress-bar" to _pS(_uM("position" to "absolute", "zIndex" to 2, "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")), "g-icon-warn" to _pS(_uM("color" to "#FF0000", "fontSize" to "94rpx", "fontWeight" to "bold")), "play-icon" to _pS(_uM("position" to "absolute", "zIndex" to 99, "top" to "20rpx", "right" to "20rpx", "backgroundColor" to "rgba(0,0,0,0.3)", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("mode" to _uM("type" to "String", "default" to "widthFix"), "width" to _uM("type" to "Number", "default" to -1), "height" to _uM("type" to "Number", "default" to -1), "detail" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return _uO()
        })))
        var propsNeedCastKeys = _uA(
            "mode",
            "width",
            "height",
            "detail"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
