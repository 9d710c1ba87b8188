// Stand-in for the Compose Android paragraph intrinsics that compiled-form code names `g3.c_2` (its font resolver [n] and resolved-typeface chain [s]).
package g3

open class c_2 {
    @JvmField var n: Any? = null
    @JvmField var s: Any? = null
}
