// Stand-in for the flow collector context check that compiled-form code names `flowcheck.CollectorContext` (the collector's coroutine context).
package flowcheck

import kotlin.coroutines.CoroutineContext

class CollectorContext(@JvmField val collectContext: CoroutineContext)
