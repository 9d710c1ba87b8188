// Stand-in names that compiled-form code gives kotlinx.coroutines types.
package mh

typealias b0_2 = kotlinx.coroutines.CoroutineScope
