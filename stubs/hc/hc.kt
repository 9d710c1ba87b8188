// Stand-in for the Crashlytics settings controller that compiled-form code names `hc.o_2`, and the material3 anchored draggable state `hc.q_2`.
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

/** Anchored draggable state: [g] the current value's state, [f] its anchors. */
class q_2 {
    @JvmField
    val g: app.dispatch.y1_2 = app.dispatch.y1_2(x0.p3_2.Hidden)

    fun f(): DraggableAnchors = DraggableAnchors()
}

/** Anchors by value: [a] maps each value to its offset. */
class DraggableAnchors {
    @JvmField
    val a: Map<Any?, Float> = emptyMap()
}
