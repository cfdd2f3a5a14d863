/*
 * Renders a markdown table token as a horizontally scrollable grid of rows and cells. Setup
 * watches the tableNode prop, copies its row tokens, and derives one width per column plus their
 * sum. After mount it measures the component's own root box, and two computed values compare the
 * summed width with that measured width to set the scroll-view's width and decide whether its
 * scrollbar shows. The render function reads tokens, columnWidths and alignRef, so it redraws
 * whenever the watcher replaces them.
 */
package uni.UNI7DC9B09

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.uniCmark.MarkdownToken

open class GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable : VueComponent {
    /**
     * Read through the $props delegate and cast to MarkdownToken wherever it is used, so a value
     * of any other type fails at that cast.
     */
    open var tableNode: Any by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable) -> Any? = fun(__props: GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable
            val _cache = __ins.renderCache
            // Alignments are indexed by column in each cell's style; when the token has no align
            // list, three left entries are used instead.
            val alignRef = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return (__props.tableNode as MarkdownToken).align ?: _uA("left", "left", "left")
            })
            // Shared between the watcher, which writes it, and the render function, which reads
            // one entry per cell by column index.
            var columnWidths = ref<UTSArray<Number>>(UTSArray())
            var tokens = ref<UTSArray<MarkdownToken>>(UTSArray())
            // Sum of all column widths, compared later against the measured container width.
            var tableWidth = ref<Number>(0)
            // 每列宽度取该列最宽单元格加内边距，最大 300
            watch(fun(): MarkdownToken {
                return __props.tableNode as MarkdownToken
            }, fun(token: MarkdownToken) {
                tokens.value = token.tokens ?: UTSArray()
                // Column count comes from the first row's cell count, so an empty table gives 0
                // columns, an empty columnWidths and a tableWidth of 0.
                val columnMaxima = UTSArray<Number>()
                val columnCount: Number = if (numberEquals(tokens.value.length, 0)) 0 else (tokens.value[0].tokens?.length ?: 0)
                var colIndex: Number = 0
                while (colIndex.compareTo(columnCount) < 0) {
                    // Each row contributes its cell width at colIndex, with a missing cell or
                    // width counting as 0. The maximum starts from 0, then gets 16 added and is
                    // capped at 300: cells of 40 and 120 give 136, while a cell of 350 gives 300.
                    columnMaxima.push(Math.min(tokens.value.map(fun(token1: MarkdownToken): Number {
                        return token1.tokens?.get(colIndex)?.width ?: 0
                    }).reduce(fun(number: Number, number1: Number): Number {
                        return Math.max(number, number1)
                    }, 0) + 16 /* add padding */, 300))
                    colIndex = colIndex.inc()
                }
                // Must be assigned before the sum below, which reads columnWidths.value; widths of
                // 136 and 300 give a tableWidth of 436.
                columnWidths.value = columnMaxima
                tableWidth.value = columnWidths.value.reduce(fun(total: Number, columnWidth: Number): Number {
                    return total + columnWidth
                }, 0)
            }, WatchOptions(null, true))
            // Stays 0 until the mount-time query returns, so in the meantime any nonzero
            // tableWidth compares as wider than the container.
            var maxTableWidth = ref<Number>(0)
            onMounted(fun() {
                // 计算最大表格宽度
                fun setMaxTableWidth(component: VueComponent?) {
                    // Scoped to this component instance, so only its own root element is matched;
                    // the result arrives later in the exec callback.
                    createSelectorQuery().`in`(component).select(".uni-ai-msg-table").boundingClientRect().exec(fun(ret) {
                        // An empty result leaves maxTableWidth at its previous value.
                        if (numberEquals(ret.length, 0)) {
                            return
                        }
                        // The width is force-unwrapped, so a node reported without a width throws
                        // here.
                        maxTableWidth.value = (ret[0] as NodeInfo).width!!
                    })
                }
                setMaxTableWidth(getCurrentInstance()?.proxy)
            })
            // Example: a tableWidth of 436 against a measured width of 320 is true, and a
            // tableWidth of 200 is false.
            val showScrollbar = computed<Boolean>(fun(): Boolean {
                return tableWidth.value.compareTo(maxTableWidth.value) > 0
            })
            // Continuing the example, a true result makes the scroll-view 320 px wide and
            // scrollable, while a tableWidth of 200 gives a 200 px scroll-view.
            val scrollWidth = computed<Number>(fun(): Number {
                // 表格超出容器宽度时使用容器宽度
                if (showScrollbar.value) {
                    return maxTableWidth.value
                }
                return tableWidth.value
            })
            return fun(): Any? {
                // The root class joins the fixed table class with "ui-theme-" plus uiTheme's
                // value, which selects one of the variable blocks defined in styles0.
                return _cE("view", _uM("class" to _nC(_uA("uni-ai-msg-table", _uA("ui-theme-" + unref(uiTheme))))), _uA(
                    _cE("scroll-view", _uM("class" to "uni-ai-msg-table-table-box", "direction" to "horizontal", "show-scrollbar" to unref(showScrollbar), "style" to _nS(_uM("width" to (unref(scrollWidth) + "px")))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(tokens), fun(token1: MarkdownToken, rowIndex: Number, __index: Number, _cached: Any?): Any {
                            // Each row is keyed by its index, and the row style lays its cells out
                            // horizontally.
                            return _cE("view", _uM("key" to rowIndex, "class" to "uni-ai-msg-table-table-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(token1.tokens, fun(cell: MarkdownToken, colIndex: Number, __index: Number, _cached: Any?): Any {
                                    // Width and text-align both come from the same column index,
                                    // one from columnWidths and one from alignRef.
                                    return _cE("text", _uM("key" to colIndex, "selectable" to true, "class" to "uni-ai-msg-table-cell", "style" to _nS(_uM("width" to (unref(columnWidths)[colIndex] + "px"), "text-align" to unref(alignRef)[colIndex]))), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(cell.tokens, fun(t: MarkdownToken, tIndex: Number, __index: Number, _cached: Any?): Any {
                                            // Row 0 is treated as the header and gets the header
                                            // text class. Every inline token also gets a suffix
                                            // class built from its type, so a token of type code
                                            // picks up the uni-ai-msg-table-cell-text-code rule.
                                            return _cE("text", _uM("key" to tIndex, "class" to _nC("" + (if (numberEquals(rowIndex, 0)) {
                                                "uni-ai-msg-table-header-text"
                                            } else {
                                                "uni-ai-msg-table-cell-text"
                                            }) + (if (t.type != null) {
                                                " uni-ai-msg-table-cell-text-" + t.type!!
                                            } else {
                                                ""
                                            }))), _tD(t.text), 3)
                                        }), 128)
                                    ), 4)
                                }), 128)
                            ))
                        }), 128)
                    ), 12, _uA(
                        "show-scrollbar"
                    ))
                ), 2)
            }
        }
        // Built on first access by passing styles0 through _nCS, and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Holds the light and dark CSS variable sets, generic markdown element rules and
                // the table rules; the table rules use fixed colors rather than the variables.
                return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f5f5f5", "--bg-tertiary" to "#efefef", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#dddddd", "--border-secondary" to "#eeeeee", "--border-color" to "#e0e0e0", "--accent-primary" to "#0066cc", "--accent-secondary" to "#4d94ff", "--accent-color" to "#007aff", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.1)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#161922", "--bg-secondary" to "#29292d", "--bg-tertiary" to "#3c3c3c", "--text-primary" to "#ffffff", "--text-secondary" to "#e0e0e0", "--text-tertiary" to "#b0b0b0", "--text-disabled" to "#666666", "--border-primary" to "#4a4a4a", "--border-secondary" to "#555555", "--border-color" to "#404040", "--accent-primary" to "#0FFFCB", "--accent-secondary" to "#06B598", "--accent-color" to "#0FFFCB", "--error" to "#ff7875", "--warning" to "#ffc53d", "--success" to "#73d13d", "--shadow" to "rgba(0, 0, 0, 0.3)", "--shadow-color" to "rgba(0,0,0,0.3)")), "text" to _pS(_uM("color" to "var(--text-primary)", "lineHeight" to 1.5, "whiteSpace" to "normal")), "strong" to _pS(_uM("fontWeight" to "700", "!color" to "var(--text-primary)")), "em" to _pS(_uM("fontStyle" to "italic")), "del" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "space" to _pS(_uM("height" to 10)), "link" to _pS(_uM("!color" to "var(--accent-primary)")), "linebreak" to _pS(_uM("width" to "100%", "height" to 0)), "paragraph-box" to _pS(_uM("marginTop" to 0, "marginBottom" to 0)), "space-box" to _pS(_uM("height" to 15)), "code" to _pS(_uM("color" to "var(--text-secondary)", "backgroundColor" to "var(--bg-secondary)", "paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 4, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "fontSize" to 14)), "thematic_break" to _pS(_uM("height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "strikethrough" to _pS(_uM("textDecorationLine" to "line-through", "color" to "var(--text-tertiary)")), "bold_italic" to _pS(_uM("fontWeight" to "bold", "fontStyle" to "italic")), "uni-ai-msg-table" to _pS(_uM("!width" to "100%", "marginBottom" to 10)), "uni-ai-msg-table-table-box" to _pS(_uM("!width" to "100%", "backgroundColor" to "#ffffff", "marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)), "uni-ai-msg-table-table-row" to _pS(_uM("flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0", "backgroundColor" to "#ffffff", "alignSelf" to "flex-start", "justifyContent" to "center", "alignItems" to "center")), "uni-ai-msg-table-cell" to _pS(_uM("flexShrink" to 0, "paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8, "minHeight" to 48, "lineHeight" to 1.4, "height" to "100%")), "uni-ai-msg-table-header-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#333333")), "uni-ai-msg-table-cell-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")), "uni-ai-msg-table-cell-text-code" to _pS(_uM("paddingTop" to 1, "paddingRight" to 5, "paddingBottom" to 1, "paddingLeft" to 5, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)))
            }
        open var inheritAttrs: Boolean = true
        open var inject: Map<String, Map<String, Any?>> = _uM()
        open var emits: Map<String, Any?> = _uM()
        // tableNode is the only declared prop and it is required; no emits, injections or child
        // components are declared.
        open var props: Map<String, Map<String, Any?>> = _nP(_uM("tableNode" to _uM("required" to true)))
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
    }
}
