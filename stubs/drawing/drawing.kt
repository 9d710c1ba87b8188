// Stand-in for the Compose draw result that compiled-form code names `drawing.DrawResult`.
package drawing

/** A draw result holding its draw [block]. */
class DrawResult(@JvmField val block: Any?)
