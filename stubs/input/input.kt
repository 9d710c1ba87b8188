// Stand-in for the Compose foundation text-input state that compiled-form code names `input.InputState`.
package input

/** The state of a text input field. */
open class InputState
