/*
 * Checks that FaultHidingSink swallows its delegate's IOException and records the failure in
 * hasErrors and through the DispatchLambda built with 25 and the cache. Later writes are then
 * consumed without being passed on.
 */
package app.diskcache

import app.callbacks.DispatchLambda
import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FaultHidingSinkTest {
    private class FailingSink : Sink {
        var writes = 0
        override fun write(source: Buffer, byteCount: Long) { writes++; throw IOException("disk full") }
        override fun flush() {}
        override fun timeout() = Timeout.NONE
        override fun close() {}
    }

    @Test
    fun firstFailureMarksTheCacheAndLaterWritesAreDroppedButConsumed() {
        val cache = q6.d_2()
        val delegate = FailingSink()
        val sink = FaultHidingSink(delegate, DispatchLambda(25, cache))
        // This first write reaches the delegate, which throws, and the sink does not rethrow.
        sink.write(Buffer().writeUtf8("abc"), 3)
        assertTrue(sink.hasErrors && cache.u)

        val source = Buffer().writeUtf8("hello")
        // Writing 4 of the 5 bytes of "hello" leaves "o" in the source, while delegate.writes
        // stays at 1.
        sink.write(source, 4)
        assertEquals(1, delegate.writes)
        assertEquals("o", source.readUtf8())
    }
}
