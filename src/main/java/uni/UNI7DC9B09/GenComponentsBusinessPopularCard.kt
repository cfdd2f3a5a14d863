/*
 * Defines a card component that shows one image built from the coverPath string of its info prop.
 * Setup captures the current instance and returns a render closure that reads _ctx.info each time
 * it runs. The companion object holds the static metadata: the info prop with an empty-object
 * default, and the style rules for the card and the image.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsBusinessPopularCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * info has no backing field: reads are delegated to $props.
     */
    open var info: UTSJSONObject by `$props`
    companion object {
        var setup = fun(__props: GenComponentsBusinessPopularCard): Any {
            // The !! throws a NullPointerException if no current instance is available.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsBusinessPopularCard;
            val _cache = __ins.renderCache;
            return fun(): Any {
                // The image src is the result of default__1's formatThumbUrl, given the coverPath
                // string and 200.
                return _cE("view", _uM("class" to "popular-card"), _uA(
                    _cE("image", _uM("src" to unref(default__1).formatThumbUrl(_ctx.info.getString("coverPath"), 200), "class" to "cover-image", "mode" to "aspectFill"), null, 8, _uA(
                        "src")
                    )
                ));
            }
        }
        ;
        /**
         * Built from styles0 only on first access, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
                styles0
            )) }
        var inheritAttrs: Boolean = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        /**
         * The default is a function, so each call builds a new empty object rather than sharing
         * one.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM("info" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return _uO();
        })));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The image is a 100rpx square with all four corners rounded by 16rpx.
                return _uM("popular-card" to _pS(_uM("position" to "relative")), "cover-image" to _pS(_uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")));
            }
    }
}
