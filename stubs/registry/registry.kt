// Stand-in for Koin's scope registry as compiled-form DI code names it: it gives the root scope's
// qualifier (Koin keeps its own copy internal), equal to Koin's "_root_" qualifier; also a plain registry of definitions (`registry.DefinitionRegistry`).
package registry

import org.koin.core.qualifier.StringQualifier

/** Registered definitions, in order. */
open class DefinitionRegistry {
    @JvmField
    val definitions: MutableList<Any?> = ArrayList()

    fun register(definition: Any?): Any? {
        definitions.add(definition)
        return definition
    }
}

object ScopeRegistry {
    val rootScopeQualifier = StringQualifier("_root_")
}
