// Stand-in for the Compose text span that compiled-form code names `b3.b_2` (a typeface span).
package b3

class b_2(@JvmField val kind: Int, @JvmField val typeface: android.graphics.Typeface)
