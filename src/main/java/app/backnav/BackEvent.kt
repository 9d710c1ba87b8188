/*
 * One back gesture step; construction throws IllegalArgumentException unless progress is within 0
 * to 1, so 0.5f passes and 1.2f fails.
 */
package app.backnav

import com.arkivanov.essenty.backhandler.BackEvent.SwipeEdge

data class BackEvent(
    public val progress: Float,
    public val swipeEdge: SwipeEdge,
    public val touchX: Float,
    public val touchY: Float,
) {
    init {
        require(
            progress in 0.0f..1.0f,
        ) {
            "The 'progress' argument must be between 0 and 1 (both inclusive)"
        }
    }
}
