package app.sizing

/**
 * A [SizeResolver] that always resolves to the [Size] it wraps.
 */
data class RealSizeResolver(private val size: Size) : SizeResolver {

    /**
     * Returns the same wrapped instance on every call without suspending.
     */
    override suspend fun resolve() = size
}
