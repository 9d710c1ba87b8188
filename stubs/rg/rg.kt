// Stands in for Kotlin's CoroutineSingletons (the suspension marker) under its compiled-form name rg.a_2.
package rg

enum class a_2 { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
