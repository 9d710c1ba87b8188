// Stands in for Kotlin's ContinuationImpl under the compiled-form name coroutines.frames.ContinuationFrame.
package coroutines.frames

abstract class ContinuationFrame(completion: ContinuationFrame?) : sg.c_2(completion)
