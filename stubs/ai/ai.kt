// Stand-in for the library internals that compiled-form code names `ai.*` (a configuration seed, a merged lambda marker).
package ai

class c_2(val kind: Int)

/** A marker passed to merged lambdas' constructors. */
open class j_2
