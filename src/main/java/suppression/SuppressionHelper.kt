package suppression

// Reaches Throwable.addSuppressed / getSuppressed through reflection; both do nothing where the methods are missing.
open class SuppressionHelper() {
    /**
     * The flag argument is ignored.
     */
    constructor(flag: Int) : this()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressed?.invoke(cause, exception)
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        // Returns an empty list when the reflective getter is absent or yields null.
        return SuppressedMethods.getSuppressed?.invoke(exception)?.let { it as Array<Throwable> }?.asList() ?: emptyList()
    }
}
