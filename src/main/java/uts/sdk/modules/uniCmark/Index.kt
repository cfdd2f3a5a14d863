/*
 * Offers a markdown parser backed by a native MainActivity that is created lazily. md2json sends
 * markdown to it and parses the JSON it returns into tokens.
 */
package uts.sdk.modules.uniCmark

import com.dcloud.cmark.MainActivity

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.replace
import io.dcloud.uts.wrapUTSPromise

@JvmField
var cmarkInstance: MainActivity? = null;

/**
 * Creates the shared instance on first use and reuses it on later calls.
 */
fun getCmarkInstance(): MainActivity {
	if (cmarkInstance == null) {
		cmarkInstance = MainActivity()
	}
	return cmarkInstance!!
}

fun initCmark(): UTSPromise<Unit> {
    // Nothing to prepare; the promise resolves right away
    return wrapUTSPromise(suspend w@{
        return@w
    })
}

fun md2json(markdown: String): ParseMdRes {
	try {
		val jsonString = getCmarkInstance().md2json(markdown)
		val newJsonString = jsonString?.replace(UTSRegExp("\\\\\"", "g"), "\\\"")
		val list = JSON.parse<UTSArray<MarkdownToken>>(newJsonString!!)
		val result = ParseMdRes(
			tokens = list!!,
			error = ""
		)
		return result
	} catch(e: Throwable) {
		console.error("md2json failed:", e)
		return ParseMdRes(
			tokens = UTSArray<MarkdownToken>(),
			error = e.message ?: e.toString()
		)
	}
}
