// Stand-in for the Compose animation vectors that compiled-form code names `motion.*`.
package motion

/** A one-value animation vector. */
class SingleValueVector(@JvmField var value: Float)
