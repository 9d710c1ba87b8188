// Stand-in for the Compose internal that compiled-form code names `geometry.AnimationBounds` (bounds handed to an animation).
package geometry

class AnimationBounds(@JvmField val bounds: Any?)
