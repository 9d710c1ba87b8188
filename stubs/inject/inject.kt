// Stand-in for the dependency providers that compiled-form code names `inject.*`.
package inject

/** Gives an instance. */
interface InstanceSource {
    fun get(): Any?
}

/** A reference to a provided value. */
interface SourceRef {
    fun get(): Any?
}
