// Stand-in for the Amplitude client internals that compiled-form code names `g7.*`.
package g7

/** The client: [g] its timeline, [l] its build job (and [l] with no argument, its plugins), [h] its logger, [a] its configuration, [i_2] its identify-intercept store, [j] its identity, [m] its storage. */
class c_2 {
    @JvmField
    val a = ClientConfiguration()

    @JvmField
    var i_2: p7.h_2? = null

    @JvmField
    var j: fd.c_2? = null

    @JvmField
    val m: Any? = null

    /**
     * b builds no identity, so j stays null; Amplitude's build makes the identity container.
     */
    companion object {
        /** Builds the identity from [configuration]. */
        @JvmStatic
        fun b(client: c_2, configuration: e8.b_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }

    @JvmField
    val g = Timeline()

    @JvmField
    val l = mh.f1_2()

    fun l(): List<Any?> = emptyList()

    fun h(): Logger = Logger()
}

/** The timeline: [h] its running job, [e] removes a plugin. */
class Timeline {
    @JvmField
    var h: mh.f1_2? = null

    /**
     * Removes nothing; Amplitude's timeline drops the plugin from its plugin lists.
     */
    fun e(plugin: com.amplitude.core.platform.Plugin) {}
}

/** [a] logs an error line. */
class Logger {
    fun a(message: String) {
        System.err.println(message)
    }
}

/** The client configuration: [a] the context (and [a] with no argument, the storage folder), [d] the instance name, [f] the logger provider, [n] the storage provider. */
class ClientConfiguration {
    lateinit var a: android.content.Context

    @JvmField
    var d: String = "\$default_instance"

    @JvmField
    val f = LoggerProvider()

    @JvmField
    val n: Any? = null

    fun a(): java.io.File = a.filesDir
}

/** [g] gives the logger of a client. */
class LoggerProvider {
    fun g(client: Any?): Any? = null
}
