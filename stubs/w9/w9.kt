// Stand-in for the Play services ads client internals that compiled-form code names `w9.*`.
package w9

/** The client's flag registry: [e].[c].a(flag) reads a flag's value (its default). */
object r_2 {
    @JvmField
    val e = Flags()

    class Flags {
        @JvmField
        val c = Reader()
    }

    class Reader {
        fun a(flag: Any?): Any = (flag as? com.google.android.gms.internal.ads.sl)?.r() ?: false
    }
}

/** An ad request parcel with its extras [i]. */
open class x2_2(@JvmField val i: android.os.Bundle?)
