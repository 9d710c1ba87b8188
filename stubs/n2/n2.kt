// Stand-in for the Compose UI node setters that compiled-form code names `n2.g_2`.
package n2

/** ComposeUiNode: its constructor [b] and property setters. */
object g_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val d: Any = Any()

    @JvmField
    val e_2: Any = Any()

    @JvmField
    val f: Any = Any()

    @JvmField
    val g: Any = Any()

    @JvmField
    val h: Any = Any()
}
