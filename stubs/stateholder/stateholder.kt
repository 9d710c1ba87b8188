// Stand-in for the pager page state that compiled-form code names `stateholder.OnboardingState` (its [pages]).
package stateholder

/** Pages of a pager, read by index. */
class PageList(private val items: List<Any?>) {
    fun pageAt(index: Int): Any? = items[index]
}

/** A pager state holding its [pages]. */
class OnboardingState(@JvmField val pages: PageList)
