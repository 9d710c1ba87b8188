// Stand-in for the Play services ads utility internals that compiled-form code names `ba.*`.
package ba

import android.util.JsonWriter
import java.security.MessageDigest

/** Writes itself into a JSON writer. */
interface h_2 {
    @Throws(java.io.IOException::class)
    fun g(jsonWriter: JsonWriter)
}

/** Shared state of the JSON writers. */
object i {
    @JvmField
    val b: Any = Any()
}

object f_2 {
    /** Hex digest of [text] with [algorithm], or null when the algorithm is missing. */
    @JvmStatic
    fun d(text: String, algorithm: String): String? = try {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: java.security.NoSuchAlgorithmException) {
        null
    }
}

/** Logging. */
object l_2 {
    @JvmStatic
    fun c(message: String, error: Throwable?) {
        android.util.Log.e("Ads", message, error)
    }
}
