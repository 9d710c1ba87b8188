// Stands in for a type-identifier contract that compiled-form code names app.meta.Named.
package app.meta

interface Named {
    fun getTypeIdentifier(): String?
}
