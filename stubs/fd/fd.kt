// Stand-in for the Amplitude identity container that compiled-form code names `fd.c_2`.
package fd

/** The identity container of [configuration]. */
class c_2(@JvmField val configuration: e8.b_2)
