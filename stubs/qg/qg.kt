// Stands in for Kotlin's Continuation under its compiled-form name qg.a_2.
package qg

interface a_2 : kotlin.coroutines.Continuation<Any?>
