// Stand-in names that compiled-form DI code gives Koin's qualifiers.
package qualifiers

import registry.ScopeRegistry

typealias StringQualifier = org.koin.core.qualifier.StringQualifier

object Qualifiers {
    /** The root scope's qualifier, under which every root definition is declared. */
    val root get() = ScopeRegistry.rootScopeQualifier
}
