// Stand-in for a page composable that compiled-form code names `pages.PageContentKt`.
package pages

object PageContentKt {
    /** On the plain composer it draws nothing. */
    @JvmStatic
    fun PageContent(changed: Int, index: Int, composer: a1.x_2, onClick: Function0<*>?, modifier: o1.r_2?) {}
}
