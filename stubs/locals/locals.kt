// Stand-in for the Compose composition-local defaults that compiled-form code names `locals.*`.
package locals

/** A local's default value. */
object DefaultValues {
    @JvmField
    val value = Any()
}

/** A composition local's key. */
object LocalHolder {
    @JvmField
    val local = app.dispatch.LocalKey()
}
