// Stands in for the date-time format library's field validator, named yh.n0_2 in compiled form.
package yh

abstract class n0_2
