// Stand-in for the state-provider interface that compiled-form code names `app.state.StateProvider`.
package app.state

/** Something that exposes a state flow. */
interface StateProvider
