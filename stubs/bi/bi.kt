// Stands in for the date-time format library's formatter structure, named bi.a_2 in compiled form.
package bi

interface a_2
