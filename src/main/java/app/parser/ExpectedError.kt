/*
 * A parse result that names the text the parser expected, with a numeric kind recording which
 * constructor filled that text. It also acts as a span callback that flags spans equal to the
 * text, and it can turn the text into a URL with query parameters.
 */
package app.parser

import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import com.google.android.gms.internal.ads.he1
import remote.RemoteTextSource
import spans.SpanCallback
import spans.SpanInfo
import support.IngestionMetadata
import support.NavConfig

class ExpectedError : ParseResult, SpanCallback {
    val kind: Int
    var text: String? = null

    constructor(expected: String?, kind: Int) {
        this.kind = kind
        this.text = expected
    }

    constructor(config: NavConfig) {
        this.kind = 2
        this.text = config.url
    }

    /**
     * A failed remote fetch is reported and leaves text null, so toString for kind 5 then gives
     * "null".
     */
    constructor(source: RemoteTextSource) {
        this.kind = 5
        this.text = try {
            source.fetchText()
        } catch (e: RemoteException) {
            IngestionMetadata.report("", e)
            null
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        this.text = when (kind) {
            3 -> he1.s.r() as String
            else -> null
        }
    }

    override fun describe() = "expected '${this.text}'"

    override fun onSpan(
        data: CharSequence,
        from: Int,
        to: Int,
        span: SpanInfo
    ): Boolean {
        // On an exact match it keeps only the two lowest flag bits, sets the 4 bit and returns
        // false. Any other span is left as it is and returns true.
        return if (TextUtils.equals(data.subSequence(from, to), this.text)) {
            span.flags = (span.flags and 3) or 4
            false
        } else true
    }

    override fun toString(): String = when (this.kind) {
        5 -> this.text.toString()
        else -> super.toString()
    }

    fun buildUrl(payload: Map<*, *>): String {
        val builder = Uri.parse(this.text).buildUpon()
        payload.forEach { (key, value) ->
            builder.appendQueryParameter(key as String, value as String)
        }
        return builder.build().toString()
    }

    override fun result() = this
}
