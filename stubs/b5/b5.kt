// Stands in for the window library's insets holder, named b5.b_2 in compiled form.
package b5

open class b_2
