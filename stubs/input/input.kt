// Stand-in for the Compose foundation text-input state that compiled-form code names `input.InputState`; also its view host (`input.InputViewHost`).
package input

/** The state of a text input field. */
open class InputState

/** The host of a text input: its [view]. */
interface InputViewHost {
    val view: Any?
}
