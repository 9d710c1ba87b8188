// Stand-in for the UMP consent SDK internals that the app's code names `com.google.android.gms.internal.consent_sdk.*`.
package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK's per-application component: [h] gives the consent information, [e_2] its form manager.
 * Nothing is fetched: an update answers from the request's debug geography (EEA: consent required,
 * privacy options required; anything else: not required), or fails with [ConsentLoader.failure].
 */
class c_2 private constructor(private val app: Context) {
    private val information = y2_2(app)

    @JvmField
    val h = a7_2(information)

    @JvmField
    val e_2 = a7_2(information.c)

    companion object {
        private var instance: c_2? = null

        @JvmStatic
        /** The application's one component. */
        fun x(context: Context): c_2 = synchronized(this) {
            val app = context.applicationContext ?: context
            instance?.takeIf { it.app === app } ?: c_2(app).also { instance = it }
        }
    }
}

/** A provider of one SDK object. */
class a7_2(private val value: Any?) {
    fun c(): Any? = value
}

/** Consent status and privacy options requirement codes as the SDK stores them. */
object ConsentCodes {
    const val STATUS_NOT_REQUIRED = 1
    const val STATUS_REQUIRED = 2
    const val STATUS_OBTAINED = 3
    const val REQUIREMENT_REQUIRED = 1
    const val REQUIREMENT_NOT_REQUIRED = 2
    const val GEOGRAPHY_EEA = 1
}

/** The consent information (the SDK's ConsentInformation). */
class y2_2(context: Context) {
    @JvmField
    val a = ConsentPrefs(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE))

    @JvmField
    val b = ConsentLoader(this)

    @JvmField
    val c = p_2(this)

    @JvmField
    val d = Any()

    @JvmField
    val e = Any()

    @JvmField
    val f = RequestLog()

    /** Whether an update was requested. */
    @JvmField
    var g = false

    /** Whether a retry request is running. */
    @JvmField
    var h = false

    /** The last request sent. */
    @JvmField
    var i: sb.c_2? = null

    /** The privacy options requirement code, 0 until an update answered. */
    @JvmField
    var requirement = 0

    /** Whether ads may be requested: consent not required or obtained. */
    fun a(): Boolean = a.b.getInt("consent_status", 0).let { it == ConsentCodes.STATUS_NOT_REQUIRED || it == ConsentCodes.STATUS_OBTAINED }

    fun b(): Int = requirement

    /** Whether an update has been requested. */
    fun c(): Boolean = synchronized(d) { g }
}

/** The SDK's stored state, in [b]. */
class ConsentPrefs(@JvmField val b: SharedPreferences)

/** Times of the requests sent, in [f]. */
class RequestLog {
    @JvmField
    val f = AtomicReference<Queue<Long>>(LinkedList())
}

/** Sends the consent info requests; [c] runs them (here on the calling thread). */
class ConsentLoader(@JvmField val info: y2_2) {
    @JvmField
    val c: Executor = Executor { it.run() }

    /** When set, every request fails with this message. */
    @JvmField
    var failure: String? = null
}

/** One consent info request: updates the information and reports success or the failure. */
class d7_2(
    private val loader: ConsentLoader,
    private val activity: Activity,
    private val request: sb.c_2?,
    private val onSuccess: Runnable,
    private val onFailure: (String) -> Unit,
    private val flags: Int,
) : Runnable {
    override fun run() {
        val failure = loader.failure
        if (failure != null) {
            onFailure(failure)
            return
        }
        val info = loader.info
        val eea = request?.d == ConsentCodes.GEOGRAPHY_EEA
        val stored = info.a.b.getInt("consent_status", 0)
        val status = when {
            stored == ConsentCodes.STATUS_OBTAINED -> stored
            eea -> ConsentCodes.STATUS_REQUIRED
            else -> ConsentCodes.STATUS_NOT_REQUIRED
        }
        info.a.b.edit().putInt("consent_status", status).apply()
        info.requirement = if (eea) ConsentCodes.REQUIREMENT_REQUIRED else ConsentCodes.REQUIREMENT_NOT_REQUIRED
        if (eea) {
            info.c.c.set(l_2(info))
            info.c.d.set(l_2(info))
        }
        // Called directly on the running thread, whereas UMP delivers its update listeners on the
        // main thread.
        onSuccess.run()
    }
}

/** Ends a retry request, on success or failure. */
class b2_2(private val info: y2_2) : Runnable, (String) -> Unit {
    override fun run() = synchronized(info.e) { info.h = false }

    override fun invoke(error: String) = run()
}

/** The form manager: the consent form in [c], the privacy options form in [d], its executor [b]. */
class p_2(@JvmField val info: y2_2) {
    @JvmField
    val b: Executor = Executor { it.run() }

    @JvmField
    val c = AtomicReference<l_2?>()

    @JvmField
    val d = AtomicReference<l_2?>()
}

/** Told when a form is dismissed, with the error message or null. */
fun interface m_2 {
    fun a(error: String?)
}

/** A loaded form; showing it records the user's consent as obtained. */
class l_2(private val info: y2_2) {
    fun a(activity: Activity, listener: m_2) {
        // Records consent as obtained without showing anything; UMP displays a form and waits for
        // the user to dismiss it.
        info.a.b.edit().putInt("consent_status", ConsentCodes.STATUS_OBTAINED).apply()
        listener.a(null)
    }
}

/** Loads the next privacy options form into the form manager (kind 1). */
class i(private val kind: Int, private val formManager: p_2) : Runnable {
    override fun run() {
        if (kind == 1) formManager.d.set(l_2(formManager.info))
    }
}

/** Reports a form result code to the listener: 0 no information, 1 no form available, 2 not required, 3 still loading. */
class n_2(private val listener: m_2, private val code: Int) : Runnable {
    override fun run() = listener.a(
        when (code) {
            0 -> "No consent information available."
            1 -> "No available form can be built."
            2 -> "Privacy options form is not required."
            else -> "Privacy options form is being loading. Please try again later."
        }
    )
}

/** The main thread: [a] posts to it, [a]() checks that the caller is on it. */
object e0_2 {
    @JvmField
    val a = Handler(Looper.getMainLooper())

    fun a() = check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main UI thread." }
}

/** A scheduled upload task of the data transport (merged here): its [workScheduler]. */
class ScheduledUpload(@JvmField val workScheduler: Any?)
