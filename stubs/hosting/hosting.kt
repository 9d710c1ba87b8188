// Stand-in for an animated content host that compiled-form code names `hosting.*` (composer a1.x_2; draws nothing).
package hosting

open class HostState

open class AnimatedHost {
    fun Content(state: HostState, composer: a1.x_2, changed: Int) {}
}
