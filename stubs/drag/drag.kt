// Stand-in for a drag scope that compiled-form code names `drag.DragScope` (its scroll target).
package drag

class DragScope(@JvmField val target: Any?)
