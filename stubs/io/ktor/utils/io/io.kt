// Stands in for a Ktor byte-channel internal named io.ktor.utils.io.i0_2 in compiled form.
package io.ktor.utils.io

open class i0_2
