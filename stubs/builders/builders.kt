// Stands in for a library request builder base that compiled-form code names builders.Builder.
package builders

/** A builder of a given kind that answers itself for chaining. */
abstract class Builder(@JvmField val kind: Int) {
    abstract fun self(): Builder
}
