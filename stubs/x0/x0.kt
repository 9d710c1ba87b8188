// Stand-in for the material ripple internal that compiled-form code names `x0.b3_2` (an indication).
package x0

open class b3_2 : t.q0_2()
