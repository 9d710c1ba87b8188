// Stand-in for Firebase sessions internals that compiled-form code names `com.google.firebase.sessions.*`.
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
    }
}

/** The merged collector that forwards each purchase-state update to the entitlement manager (kind 5). */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val owner: app.companion.EntitlementManager) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = owner.refreshEntitlement(analytics.events.ChangeSource.PURCHASE)
}

/** A send-pipeline interceptor of [kind] (a suspend lambda). */
class b1_2(@JvmField val kind: Int, @JvmField val continuation: Any?)
