// Stand-in for the library suspend function that compiled-form code names `app.callbacks.SuspendTask.run` (a handler over a data source), the Ktor plugin contract (KeyedPlugin, PluginKeys, InstallScope), the engine's logger (EngineLog), a plugin's prepare block (PrepareLambda) and a callback reference (CallbackRef).
package app.callbacks

import kotlin.coroutines.Continuation

object SuspendTask {
    /** Runs the handler over the source; the stand-in has nothing to run and completes at once. */
    @JvmStatic
    fun run(handler: Any?, source: Any?, first: Any?, second: Any?, completion: Continuation<Any?>): Any? = Unit
}

/** A plugin installation's scope. */
interface InstallScope

/** A client plugin under its [getKey]: [prepare] makes its instance from a config block, [install] installs it. */
interface KeyedPlugin {
    fun getKey(): Any

    fun prepare(config: Function1<Any?, Any?>): Any?

    fun install(plugin: Any?, scope: app.scope.ScopeHolder)
}

/** The attribute keys of plugins. */
object PluginKeys {
    /**
     * A plain string in this stub; Ktor keeps the plugin registry under an AttributeKey of this
     * name.
     */
    @JvmField
    val registry: Any = "ApplicationPluginRegistry"
}

/** The client engine's trace logger. */
object EngineLog {
    @JvmField
    val logger = EngineLogger()
}

/** A trace logger: [i] traces [message]; the stand-in keeps no log. */
class EngineLogger {
    fun i(message: String) {}
}

/** A plugin's prepare block; [kind] picks the body (none here does work). */
class PrepareLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = Unit
}

/** A reference to a callback's [target]. */
class CallbackRef(@JvmField val target: Any?)
