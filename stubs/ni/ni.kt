// Stand-in for the JSON stream reader and tree encoder internals that compiled-form code names `ni.*`.
package ni

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

/** A reader of [stream] in [charset] over the byte buffer [c]. */
class k_2(@JvmField val stream: InputStream, @JvmField val charset: Charset) {
    @JvmField
    val c: ByteBuffer = ByteBuffer.wrap(e.c.take())
}

/** Pool of reader byte buffers. */
object e {
    @JvmField
    val c = BytePool()
}

/** Byte arrays handed back for reuse. */
class BytePool {
    private val arrays = ArrayDeque<ByteArray>()

    @Synchronized
    fun take(): ByteArray = arrays.removeLastOrNull() ?: ByteArray(8196)

    @Synchronized
    fun a(array: ByteArray) {
        if (arrays.size < 4) arrays.addLast(array)
    }
}

/** A JSON tree encoder: its tag stack [a]; [N] puts [element] under [key]. */
open class z_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()

    @JvmField
    val content: LinkedHashMap<String, kotlinx.serialization.json.JsonElement> = LinkedHashMap()

    open fun N(key: String, element: kotlinx.serialization.json.JsonElement) {
        content[key] = element
    }
}
