// Stand-in for Koin's scope registry as compiled-form DI code names it: it gives the root scope's
// qualifier (Koin keeps its own copy internal), equal to Koin's "_root_" qualifier.
package registry

import org.koin.core.qualifier.StringQualifier

object ScopeRegistry {
    val rootScopeQualifier = StringQualifier("_root_")
}
