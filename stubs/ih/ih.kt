// Stand-in for the value type that compiled-form code names `ih.c_2`.
package ih

open class c_2
