/*
 * Renders a list of markdown tokens as nested text spans inside one selectable text element, and
 * opens a token's link in the module's webview page when it is tapped. `setup` builds two closures
 * over the props: one turns a token's class string into prefixed style classes, and one navigates.
 * It then returns the render function that uses both. The outer element's classes come from
 * `itemType` and the `uiTheme` value. The static style table defines light and dark CSS variables
 * and the classes those names can resolve to.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.split
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Component whose two props are read through `$props` delegation, so their values follow what the
 * parent passes at each render.
 */
open class GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each token supplies the `text` shown, the `className` fed to `toClassName` and the `href`
     * used on click.
     */
    open var datas: UTSArray<MarkdownToken> by `$props`
    /**
     * Used both in the outer class list and as the middle part of every prefixed token class.
     */
    open var itemType: String by `$props`
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup = fun(props: GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd): Any? {
            // The `!!` throws if setup is ever invoked outside an active component instance.
            val __temp = getCurrentInstance()!!;
            val _ctx = __temp.proxy as GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd;
            val _cache = __temp.renderCache;
            // Opens a link of a markdown token in the built-in webview page
            val navigateToWebview = fun(url: String?) {
                // With a null or empty href the click does nothing. Every token gets an onClick
                // handler, but only tokens with a link navigate.
                if ((url != null) && (url.length > 0)) {
                    // The href is URI-component encoded before it is appended to the query string. A failed
                    // navigation is only logged and never reaches the caller.
                    navigateTo(NavigateToOptions(url = ("/uni_modules/uni-ai-x/pages/common/webview/webview?url=" + (encodeURIComponent(url) ?: url)), fail = fun(err: NavigateToFail){
                        console.error(err);
                    }
                    ));
                }
            }
            ;
            // Keeps the token's classes and adds a prefixed variant of each one for the current item type
            val toClassName = fun(className: String?): String {
                // Null or empty input yields an empty class string rather than a prefixed one.
                if (className == null || className == "") {
                    return "";
                }
                // Trimming first means a whitespace-only class string also returns empty, and the
                // `\s+` split below produces no empty items.
                val classNameStr = className.trim();
                if (classNameStr == "") {
                    return "";
                }
                val itemType = props.itemType;
                // Example: className `depth-1 text` with itemType `heading` returns `depth-1 text
                // uni-ai-text-md-heading-box-depth-1 uni-ai-text-md-heading-box-text`, which
                // matches the heading rules in the style table.
                return classNameStr + " " + classNameStr.split(UTSRegExp("\\s+", "")).map(fun(item): String {
                    return "uni-ai-text-md-" + itemType + "-box-" + item;
                }
                ).join(" ");
            }
            ;
            return fun(): Any? {
                // Example: itemType `list` with `uiTheme` unwrapping to `dark` gives the classes
                // `text list-box list-content uni-ai-text-md-list-box ui-theme-dark`. Any other
                // itemType omits `list-content`. The theme class selects which variable set the
                // `var(--...)` colors resolve against.
                return _cE("text", _uM("selectable" to true, "class" to _nC(_uA("text", "" + _ctx.itemType + "-box" + (if (_ctx.itemType == "list") {
                    " list-content"
                } else {
                    ""
                }) + " uni-ai-text-md-" + _ctx.itemType + "-box ui-theme-" + unref(uiTheme)))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.datas, fun(item, index, __index, _cached): Any {
                        // Keys are array positions, so inserting or removing a token shifts which
                        // existing element is reused for each later token. The flags 11 and the
                        // `onClick` name list tell the patcher that text, class and that prop can
                        // change.
                        return _cE("text", _uM("key" to index, "class" to _nC(toClassName(item.className)), "onClick" to fun(){
                            navigateToWebview(item.href);
                        }), _tD(item.text), 11 /* TEXT, CLASS, PROPS */        , _uA(
                            "onClick"
                        ));
                    }), 128 /* KEYED_FRAGMENT */        )
                ), 2 /* CLASS */        );
            }
            ;
        }
        ;
        /**
         * Normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        /**
         * The getter builds a fresh map each time it is read; `styles` caches the normalized form.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Theme classes declare the CSS variables that the other rules read with `var()`.
                // Heading depth and prefixed list or paragraph classes apply only when
                // `toClassName` produces matching names. The font-face entry registers the icon
                // font used by `uni-ai-icon`.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")), "text" to _pS(_uM("color" to "var(--text-primary)", "lineHeight" to 1.5, "whiteSpace" to "normal")), "strong" to _pS(_uM("fontWeight" to "700", "!color" to "var(--text-primary)")), "em" to _pS(_uM("fontStyle" to "italic")), "del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "space" to _pS(_uM("height" to 10)), "link" to _pS(_uM("!color" to "var(--accent-primary)")), "linebreak" to _pS(_uM("width" to "100%", "height" to 0)), "paragraph-box" to _pS(_uM("marginTop" to 0, "marginBottom" to 0)), "space-box" to _pS(_uM("height" to 15)), "code" to _pS(_uM("color" to "var(--text-secondary)", "backgroundColor" to "var(--bg-secondary)", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "fontSize" to 14)), "thematic_break" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "bold_italic" to _pS(_uM("fontWeight" to "bold", "fontStyle" to "italic")), "uni-ai-icon" to _pS(_uM("fontFamily" to "uniAiIconFontFamily")), "uni-ai-text-md-paragraph-box-text" to _pS(_uM("fontSize" to 15, "whiteSpace" to "normal", "lineHeight" to 1.4, "color" to "var(--text-tertiary)")), "uni-ai-text-md-heading-box" to _pS(_uM("width" to "100%", "marginTop" to 5, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "uni-ai-text-md-heading-box-text" to _pS(_uM("fontWeight" to "bold")), "uni-ai-text-md-heading-box-depth-1" to _pS(_uM("fontSize" to 22, "lineHeight" to 2)), "uni-ai-text-md-heading-box-depth-2" to _pS(_uM("fontSize" to 18, "lineHeight" to 2)), "uni-ai-text-md-heading-box-depth-3" to _pS(_uM("!fontSize" to 16, "lineHeight" to 2)), "uni-ai-text-md-heading-box-depth-4" to _pS(_uM("fontSize" to 15, "lineHeight" to 2)), "uni-ai-text-md-heading-box-depth-5" to _pS(_uM("fontSize" to 14)), "uni-ai-text-md-heading-box-depth-6" to _pS(_uM("fontSize" to 12, "color" to "var(--text-tertiary)", "lineHeight" to "12px")), "uni-ai-text-md-hr" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "uni-ai-text-md-list-content" to _pS(_uM("width" to "100%")), "uni-ai-text-md-list-box-text" to _pS(_uM("color" to "var(--text-tertiary)")), "uni-ai-text-md-list-item-content-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "uni-ai-text-md-list-item-content-box-list" to _pS(_uM("marginTop" to 0)), "uni-ai-text-md-list-item-br" to _pS(_uM("width" to "100%")), "uni-ai-text-md-list-item-index" to _pS(_uM("width" to 20, "fontSize" to 14, "lineHeight" to 1.5, "color" to "var(--text-tertiary)")), "list-item-index" to _pS(_uM("width" to 20, "color" to "var(--text-secondary)")), "uni-ai-text-md-list-item-index-unordered" to _pS(_uM("color" to "var(--text-primary)")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "uniAiIconFontFamily", "src" to "url(\"/uni_modules/uni-ai-x/static/font/uni-ai-x.ttf\")")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Both props are required. `datas` must be an Array and `itemType` a String.
         */
        var props = _nP(_uM("datas" to _uM("type" to "Array", "required" to true), "itemType" to _uM("type" to "String", "required" to true)));
        /**
         * Empty, so no prop is marked for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        /**
         * No child components are registered, and the empty `emits` map above means the component
         * declares no events.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
