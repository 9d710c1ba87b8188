// Stand-in for the component registrar internals that compiled-form code names `component.*`.
package component

/** Gives components their [context]. */
open class ComponentContext(@JvmField val context: Any?)

interface ComponentSource
