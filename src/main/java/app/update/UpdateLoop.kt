package app.update

import h2.m0_2
import h2.n_2

// Waits for each batch on the Main pass and calls a() on every item in it; never returns.
suspend fun m0_2.runUpdateLoop(){
    var nodes = e(n_2.Main)
    while(true){
        nodes.a.forEach { it.a() }
        // The next batch is requested only after this one finishes.
        nodes = e(n_2.Main)
    }
}
