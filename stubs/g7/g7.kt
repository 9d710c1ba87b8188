// Stand-in for the Amplitude client internals that compiled-form code names `g7.*`.
package g7

/** The client: [g] its timeline, [l] its build job (and [l] with no argument, its plugins), [h] its logger. */
class c_2 {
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

    fun e(plugin: com.amplitude.core.platform.Plugin) {}
}

/** [a] logs an error line. */
class Logger {
    fun a(message: String) {
        System.err.println(message)
    }
}
