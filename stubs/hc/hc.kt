// Stand-in for the Crashlytics settings controller that compiled-form code names `hc.o_2`.
package hc

/** Settings controller: [m] the settings task sink, [e_2] its executor holder, [q] the pending settings. */
class o_2 {
    @JvmField
    val m = TaskSink()

    @JvmField
    val e_2 = ExecutorHolder()

    @JvmField
    val q = PendingSettings()

    companion object {
        /** Loads the cached settings of [controller]. */
        @JvmStatic
        fun a(controller: o_2) {}
    }
}

/** Sends settings work to an executor. */
class TaskSink {
    fun u(task: Any?, executor: Any?) {}
}

class ExecutorHolder {
    @JvmField
    val a: Any? = null
}

/** Settings not yet delivered; [c] completes them. */
class PendingSettings {
    @JvmField
    var value: Any? = null

    fun c(settings: Any?) {
        value = settings
    }
}
