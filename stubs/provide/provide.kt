// Stand-in for the value provider that compiled-form code names `provide.ValueSource`.
package provide

interface ValueSource {
    fun get(): Any?
}
