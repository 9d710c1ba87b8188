// Stands in for a billing-library adapter contract that compiled-form code names app.billing.Adapter.
package app.billing

interface Adapter {
    fun apply(input: Any?): Any?
    fun unbind()
}
