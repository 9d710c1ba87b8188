// Stand-in for Firebase sessions internals that compiled-form code names `com.google.firebase.sessions.*` (also the corruption handler MainModule.Companion, the merged flow collector c1_2 and time provider m1_2).
package com.google.firebase.sessions

/** Session data. */
open class a1_2

/** Session details wrapping [a]. */
class z0_2(@JvmField val a: a1_2)

/** The sessions' settings serializer. */
open class l0_2

/** The sessions' component module: [d] reads stored settings (none: defaults). */
class FirebaseSessionsComponent {
    object MainModule {
        @JvmStatic
        fun d(serializer: l0_2, input: app.storage.StorageInput): Any? = null

        /** The corruption handler: a corrupt store starts over with empty preferences. */
        object Companion {
            @JvmStatic
            fun c(exception: l4.b_2): Any? = p4.b_2(HashMap())
        }
    }
}

/** The merged collector that forwards each purchase-state update to the entitlement manager (kind 5). */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val owner: app.companion.EntitlementManager) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = owner.refreshEntitlement(analytics.events.ChangeSource.PURCHASE)
}

/** A send-pipeline interceptor of [kind] (a suspend lambda). */
class b1_2(@JvmField val kind: Int, @JvmField val continuation: Any?)

/** The sessions' lifecycle starter: [a] the Firebase app, [b] the session settings. */
class o_2(@JvmField val a: SessionsApp, @JvmField val b: SessionSettings)

/** The Firebase app: [a] checks it is not deleted, [j] its lifecycle listeners. */
class SessionsApp {
    fun a() {}

    @JvmField
    val j: MutableList<Any?> = ArrayList()
}

/** Session settings from two sources [a] and [b]; [b] with a continuation refreshes them. */
class SessionSettings {
    @JvmField
    val a = SettingsSource()

    @JvmField
    val b = SettingsSource()

    fun b(continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** One settings source: [a] sessions enabled, or null when it does not say. */
class SettingsSource {
    fun a(): Boolean? = null
}

/** Session data: [a] the session details it was made from. */
class k0_2(@JvmField val a: Any?) {
    companion object {
        /** copy$default. */
        @JvmStatic
        fun a(data: k0_2, details: Any?, b: Any?, c: Any?, flags: Int): k0_2 = k0_2(details)
    }
}

/** The sessions coordinator: [e] its data store (and [e] with data, whether to fall back), [b] its generator, [h] the current data, [c] the activity. */
class h1_2 {
    @JvmField
    val e = SessionDataStore()

    fun e(data: k0_2): Boolean = false

    @JvmField
    val b = SessionGenerator()

    @JvmField
    var h: k0_2? = null

    @JvmField
    val c: Any? = u0()

    companion object {
        @JvmStatic
        fun a(coordinator: h1_2, sessionId: Any?, reason: e1_2, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

/** The session data store: [a] applies an update. */
class SessionDataStore {
    fun a(update: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** Makes session details from a previous session. */
class SessionGenerator {
    fun a(previous: Any?): z0_2 = z0_2(a1_2())
}

/** A data store update of [kind]. */
class f1_2(@JvmField val coordinator: h1_2, @JvmField val a: Any?, @JvmField val kind: Int)

/** The sessions activity: [e] its coroutine context. */
class u0 {
    @JvmField
    val e: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** A block that reports new session details. */
class s0_2(@JvmField val activity: u0, @JvmField val details: z0_2, @JvmField val a: Any?)

/** Why a session changed. */
enum class e1_2 { FALLBACK }

/** A merged flow collector over [owner]; [kind] picks the body. */
class c1_2(@JvmField val kind: Int, @JvmField val owner: Any?)

/** The time provider: [a] now. */
class m1_2 {
    fun a(): TimeMark = TimeMark(System.currentTimeMillis())
}

/** A point in time, [c] in milliseconds. */
class TimeMark(@JvmField val c: Long)
