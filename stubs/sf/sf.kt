// Stand-in for the Ktor empty content that compiled-form code names `sf.b_2`.
package sf

/** No content. */
object b_2 : xf.e()
