package uts.sdk.modules.uniCmark

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One node of the markdown tree as md2json lists it: blocks carry uniqueId and type, lists their items, other
 * containers their tokens, leaves their text. TreeToList fills the list and class fields while flattening, and
 * the markers it adds give only raw, which is also their text.
 */
open class MarkdownToken(
    open var uniqueId: String? = null,
    open var type: String? = null,
    open var raw: String? = null,
    open var text: String? = raw,
    open var className: String? = null,
    open var href: String? = null,
    open var tokens: UTSArray<MarkdownToken>? = null,
    open var items: UTSArray<MarkdownToken>? = null,
    open var ordered: Number? = null,
    open var orderedIndex: Number? = null,
    open var start: Number? = null,
    open var depth: Number? = null,
    open var deepIndex: Number? = null,
    open var checked: Number? = null,
    open var lang: String? = null,
    open var codeTokens: UTSArray<MarkdownToken>? = null,
    open var html: String? = null,
    open var width: Number? = null,
    open var height: Number? = null,
    open var align: UTSArray<String>? = null,
) : UTSObject()

/** The result of md2json: the block tokens, or none with the error's message. */
open class ParseMdRes(
    @JsonNotNull
    open var tokens: UTSArray<MarkdownToken>,
    @JsonNotNull
    open var error: String,
) : UTSObject()
