// Stand-in for the icon painter types that compiled-form code names `icons.*`.
package icons

/** A vector image as a painter source. */
class VectorIcon(@JvmField val image: androidx.compose.ui.graphics.vector.ImageVector)

/** A draw block that only draws the content (kind picks the body). */
class ContentOnlyDraw(@JvmField val kind: Int)
