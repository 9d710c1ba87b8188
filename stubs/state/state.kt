// Stand-in for the compiled definition lambda that hands back the instance it captured.
package state

class CapturingFunction(val kind: Int, val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = captured
}
