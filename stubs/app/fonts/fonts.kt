// Stand-in for Compose's font-family resolver cache and typeface request that compiled-form code names `app.fonts.*`.
package app.fonts

/** A typeface request. */
data class ResolveRequest(val fontFamily: Any?, val weight: Any?, val style: Any?, val synthesis: Any?, val cacheKey: Any?)

/** A resolved typeface. */
class ResolveResult(@JvmField val value: Any?)

/** Resolves requests, caching the results. */
class ResolverCache {
    private val cache = HashMap<ResolveRequest, ResolveResult>()

    /**
     * Wraps the request itself as the result, where Compose's resolver loads an actual typeface.
     */
    fun resolve(request: ResolveRequest): ResolveResult = synchronized(cache) { cache.getOrPut(request) { ResolveResult(request) } }
}
