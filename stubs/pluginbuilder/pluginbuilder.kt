// Stand-in for Ktor's ClientPluginBuilder as compiled-form code names it (`pluginbuilder.PluginBuilder`).
package pluginbuilder

import pipeline.Pipeline

class PluginBuilder {
    val client = Client()
    /** The handlers by hook, in order. */
    val handlers = mutableListOf<Pair<Any, Any>>()
    fun on(hook: Any, handler: Any) { handlers += hook to handler }

    /** The client a plugin is installed in. */
    class Client { val sendPipeline = Pipeline() }
}
