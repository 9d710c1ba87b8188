// Stand-in names that compiled-form code gives Kotlin's lazy values.
package ng


/** The error for an outgoing content of no known kind. */
class o_2(val kind: Int) : IllegalStateException("Unsupported content")
