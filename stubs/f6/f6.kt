// Stands in for the window library's renderer, named f6.g_2 in compiled form.
package f6

open class g_2
