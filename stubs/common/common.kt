// Stand-in for the Compose animation internal that compiled-form code names `common.DelayedAnimation` (a start-delayed vectorized spec); also the date-time parser's digit-count error that compiled-form code names `common.LengthError`, a DOM element wrapper (`common.ElementBase`), an item store (`common.ItemStore`) and a listener subscription (`common.Subscription`).
package common

import app.parser.ParseResult
import org.w3c.dom.Element

/** A vectorized spec [spec] played after [delayNanos]. */
class DelayedAnimation(kind: Int) : app.animation.ScopeHolder {
    @JvmField
    var spec: app.animation.CompressionStrategy? = null

    @JvmField
    var specDurationNanos: Long = 0L

    @JvmField
    var delayNanos: Long = 0L
}

/** Too few digits (kind 2) or too many (kind 3) against [length]. */
class LengthError(@JvmField val length: Int, @JvmField val kind: Int) : ParseResult {
    override fun describe() = if (kind == 2) "expected at least $length digits" else "expected at most $length digits"
}

/** Wraps a DOM element. */
open class ElementBase(@JvmField val domElement: Element)

/** Keeps the index of the item last updated. */
open class ItemStore {
    @JvmField
    var index: Int = -1

    fun update(index: Int) {
        this.index = index
    }
}

/** A [kind] subscription of [observer] to [owner]. */
class Subscription(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val observer: Any?)
