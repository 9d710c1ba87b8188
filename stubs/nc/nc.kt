// Stand-in for the Amplitude diagnostics storage that compiled-form code names `nc.d_2`.
package nc

import java.io.File

/** Diagnostics storage: [p] its operation channel, [e_2] the storage directory, [o] the instance name, [d] the file name, [i] its logger. */
class d_2(
    @JvmField val p: oh.e,
    @JvmField val e_2: File,
    @JvmField val o: String,
    @JvmField val d: String,
    @JvmField val i: r7.b_2,
) {
    companion object {
        /** Prepares [file] (nothing is stored here). */
        @JvmStatic
        fun a(storage: d_2, file: File) {}

        /** Writes [content] to [file] (nothing is stored here). */
        @JvmStatic
        fun b(storage: d_2, content: Any?, file: File) {}

        /** Clears the stored diagnostics (nothing is stored here). */
        @JvmStatic
        fun c(storage: d_2) {}
    }
}
