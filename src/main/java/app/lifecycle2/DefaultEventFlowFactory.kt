/*
 * Creates a new EventFlow on every call, through one shared factory instance.
 */
package app.lifecycle2

import events.EventFlow

class DefaultEventFlowFactory : () -> EventFlow {
    override fun invoke() = EventFlow()
    companion object {
        @JvmField
        val instance = DefaultEventFlowFactory()
    }
}
