// Stands in for the date-time format library's parser structure, named ci.p_2 in compiled form.
package ci

interface p_2
