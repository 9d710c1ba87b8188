/*
 * Groups several small interface implementations in one class whose behaviour is chosen by the
 * integer kind, most of them fixed-result stubs. get() builds a per-priority budget table and
 * refuses to return it unless every Priority constant has an entry. reportTypeError turns a stream
 * of request and response log lines into one framed block, which a REQUEST line opens and a STATUS
 * line closes. The companion holds an odd-symmetric piecewise-linear curve lookup and a conversion
 * from epoch milliseconds to a clamped EpochTime.
 */
package app.core

import app.ads.Budget
import app.ads.BudgetConfig
import app.ads.Constraint
import app.billing.Adapter
import app.channel.Channel
import app.channel.Factory
import app.config.JobSettingsParams
import app.events.Subscription
import app.flow.Block
import app.io.DataChannel
import app.jobs.Priority
import app.jobs.Schedulable
import app.logging.Reporter
import app.meta.Named
import app.net.ErrorHandler
import app.net.ErrorResult
import app.tasks.Callback
import app.time.EpochTime
import app.ui.listeners.Listener
import app.ui.listeners.ListenerItem

import android.content.Context
import android.os.SystemClock

import com.google.android.gms.internal.ads.ze1
import com.google.android.gms.internal.play_billing.s3_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AppHelper(val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>, Schedulable, Adapter, Callback,
    Reporter, Named, Listener, ErrorHandler, Factory {

    /**
     * Ignores the block and always creates an instance of kind 24.
     */
    constructor(block: Block) : this(24)

    override fun onItemClosed(item: ListenerItem, closing: Boolean) {
    }

    override fun apply(input: Any?): Any? {
        // Throws if input is null or not an s3_2.
        return (input as s3_2).b()
    }

    override fun unbind() {
    }

    override fun getTypeIdentifier(): String? {
        return null
    }

    override fun toErrorMessage(error: ErrorResult): Any? {
        // Never returns: the error is thrown to the caller as an exception.
        throw error
    }

    override fun call(id: Any?): Task<Boolean> {
        // Returns an already completed task with result true, whatever id is.
        return Tasks.forResult(true)
    }

    /**
     * Each params field is cast to the type DataChannel needs, so a field of another type throws
     * ClassCastException here.
     */
    override fun create(params: JobSettingsParams): Channel {
        return DataChannel(
            params.context as Context, params.name as String,
            params.config as ze1, params.level
        )
    }

    override fun isListenerEnabled(item: ListenerItem): Boolean {
        return false
    }

    override fun get(): Any {
        // With kind 19, millis() on this instance reads System.currentTimeMillis rather than
        // elapsedRealtime.
        val clock = AppHelper(19)
        val resolvedBudgets = HashMap<Priority, Budget>().apply {
            put(Priority.DEFAULT, Budget(30000L, 86400000L, Collections.emptySet()))
            put(
                Priority.HIGHEST,
                Budget(
                    1000L,
                    86400000L,
                    Collections.emptySet()
                )
            )
            put(
                Priority.VERY_LOW,
                Budget(
                    86400000L,
                    86400000L,
                    Collections.unmodifiableSet(HashSet(Arrays.asList(Constraint.DEVICE_IDLE)))
                )
            )
        }

        // Map keys are distinct enum constants, so the size is exactly three here. Adding a fourth
        // Priority constant makes every call throw until a budget is added for it.
        if (resolvedBudgets.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return BudgetConfig(clock, resolvedBudgets)
    }

    override fun reportTypeError(message: String) {
        // Matching is case-sensitive and uses the first branch that fits. RESPONSE: is found
        // anywhere in the text, so a line that starts with REQUEST: and also contains RESPONSE:
        // still opens a request block.
        if (message.startsWith("REQUEST:")) {
            println("\n\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            println("\u2551 \ud83d\udce4 REQUEST")
            println("\u2560\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            println("║ $message")
        } else if (message.startsWith("METHOD:")) {
            println("║ $message")
        } else if (message.startsWith("BODY Content-Type:") ||
            message.startsWith("BODY START") ||
            message.startsWith("BODY END")
        ) {
            println("║ $message")
        } else if (message.contains("RESPONSE:", false)) {
            println("\u2560\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            println("\u2551 \ud83d\udce5 RESPONSE")
            println("\u2560\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            println("║ $message")
        } else if (message.startsWith("COMMON HEADERS") ||
            message.startsWith("CONTENT HEADERS") ||
            message.startsWith("-> ")
        ) {
            println("║ $message")
        } else if (message.startsWith("STATUS:")) {
            // "STATUS: 404 Not Found" gives "404", then 404. "STATUS:404" has no space after the
            // colon, so substringAfter returns the whole text, toIntOrNull gives null, and the
            // else prefix is used.
            val statusCode = message.substringAfter("STATUS: ").substringBefore(" ").toIntOrNull()
            // A null code matches no range and falls to else.
            val emoji = when (statusCode) {
                in 200..299 -> "\u2705"
                in 400..499 -> "\u26a0\ufe0f"
                in 500..599 -> "\u274c"
                else -> "\u2139\ufe0f"
            }
            println("║ $emoji $message")
            // Only a STATUS line prints this closing line, so a response with no STATUS line
            // leaves its block open.
            println("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n")
        } else {
            // Any unrecognised message is still printed as a row inside the current block.
            println("║ $message")
        }
    }

    fun millis(): Long {
        // Kind 18 uses the monotonic time since boot, which is unaffected by wall-clock changes.
        // Every other kind uses wall-clock epoch milliseconds.
        return if (kind == 18)
            SystemClock.elapsedRealtime()
        else System.currentTimeMillis()
    }

    fun buildComponents(registrar: ComponentRegistrar): List<Component<*>>
    {
        val componentList = ArrayList<Component<*>>()
        // Keeps the registrar's order. Components with a null name are added unchanged.
        for (component in registrar.components)
        {
            var key = component
            val name = key.name

            if (name != null)
            {
                // Replaces the factory with a Subscription built from the name and the original
                // component.
                @Suppress("UNCHECKED_CAST")
                key = (key as Component<Any?>).withFactory(Subscription(11, name, key))
            }

            componentList.add(key)
        }
        return componentList
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 22 has a custom name.
            22 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Looks up |value| on a curve and reapplies the sign, so f(-v) = -f(v). xArray must be
         * sorted ascending, non-empty and as long as yArray. Example: x=[1,2,4], y=[10,20,40],
         * value=-3 gives binarySearch -3, so ir1=1 and ir2=2, fraction 0.5, 30, and the result is
         * -30.
         */
        fun interpolateCurve(value: Float, xArray: FloatArray, yArray: FloatArray): Float {
            val invert: Float = abs(value)
            val scal: Float = Math.signum(value)

            val index = xArray.binarySearch(invert)

            // An exact hit returns the matching y. With value 0 the result is 0, because scal is
            // 0.
            if (index >= 0) return yArray[index] * scal

            // A miss returns -(insertion point)-1, so ir1 and ir2 are the neighbours below and
            // above invert.
            val ir1 = Math.abs(index) - 2
            val ir2 = Math.abs(index) - 1

            // Past the last x, the line from the origin through the last point is extended. For
            // the curve above, value 5 gives 40/4*5 = 50. Because value is used, the sign is
            // already included.
            if (ir1 >= xArray.size - 1) {
                val xLast = xArray[xArray.size - 1]
                val yLast = yArray[xArray.size - 1]
                // Avoids dividing by zero when the last x is 0.
                if (xLast == 0f) return 0.0f
                return (yLast / xLast * value)
            }

            var x1 = 0f
            var x2: Float
            var y1 = 0f
            var y2: Float

            // Below the first x, the result is interpolated from the origin (0,0). For the curve
            // above, 0.5 gives 5.
            if (ir1 == -1) {
                x2 = xArray[0]; y2 = yArray[0]
            } else {
                x1 = xArray[ir1]; x2 = xArray[ir2]
                y1 = yArray[ir1]; y2 = yArray[ir2]
            }

            // Equal neighbouring x values would divide by zero, so the first y is taken instead.
            val fraction = if (x1 == x2) 0f else (invert - x1) / (x2 - x1)
            return (y1 + (y2 - y1) * max(0f, min(1f, fraction))) * scal
        }

        fun fromEpochMillis(millis: Long): EpochTime {
            // floorDiv and floorMod keep the millisecond part non-negative: -1500 gives sec -2 and
            // 500, which becomes 500,000,000 nanos. At most 999,000,000 fits in Int.
            val sec = Math.floorDiv(millis, 1000L)
            var nano = Math.floorMod(millis, 1000L)
            nano = nano * 1000000
            if (sec < -31557014167219200L) return EpochTime.MIN
            if (sec > 31556889864403199L) return EpochTime.MAX
            return fromEpochSecondNanos(nano.toInt(), sec)
        }

        /**
         * Normalises a nano value outside one second into the seconds. nano=-1, second=5 gives
         * carry -1, sum 4 and nano 999,999,999.
         */
        fun fromEpochSecondNanos(
            nano: Int,
            second: Long
        ): EpochTime {
            val nanos = nano.toLong()
            val carry = Math.floorDiv(nanos, 1000000000L)
            val sum = second + carry
            // Overflow of the addition: clamp towards the sign of the seconds
            if ((second xor sum) < 0L && (carry xor second) >= 0L) {
                return if (second > 0L) EpochTime.MAX else EpochTime.MIN
            }

            // Same bounds as fromEpochMillis. Results outside them saturate instead of throwing.
            if (sum < -31557014167219200L) return EpochTime.MIN
            if (sum > 31556889864403199L) return EpochTime.MAX

            // floorMod keeps the stored nanos in 0..999,999,999 even when nano was negative.
            return EpochTime(sum, Math.floorMod(nanos, 1000000000L).toInt())
        }
    }
}
