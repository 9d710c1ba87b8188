// Stand-in for Decompose's stack-animation child entry that compiled-form code names `app.transition.ChildTransition`.
package app.transition

data class ChildTransition(
    @JvmField val child: Any?,
    @JvmField val direction: Any?,
    @JvmField val animated: Boolean,
    @JvmField val other: Any?,
)
