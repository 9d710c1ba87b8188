// Stand-in for a semantics property receiver that compiled-form code names `app.semantics.SemanticsSink`.
package app.semantics

fun interface SemanticsSink {
    fun set(key: Any?, value: Any?)
}
