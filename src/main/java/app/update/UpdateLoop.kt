package app.update

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as m0_2
import androidx.compose.ui.input.pointer.PointerEventPass as n_2

// Waits for each batch on the Main pass and consumes every change in it; never returns.
suspend fun m0_2.runUpdateLoop(){
    var nodes = awaitPointerEvent(n_2.Main)
    while(true){
        nodes.changes.forEach { it.consume() }
        // The next batch is requested only after this one finishes.
        nodes = awaitPointerEvent(n_2.Main)
    }
}
