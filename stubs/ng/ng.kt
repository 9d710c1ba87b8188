// Stand-in names that compiled-form code gives Kotlin's lazy values.
package ng

typealias l_2 = Lazy<*>
