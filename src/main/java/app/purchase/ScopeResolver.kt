/*
 * Supplies a dependency from Koin on demand, using the owner's own scope when it has one and the
 * root scope otherwise.
 */
package app.purchase

import android.content.Context
import analytics.events.AnalyticsEnvironment
import analytics.events.AnalyticsSink
import lj.a
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ScopeResolver(
    private val owner: KoinComponent,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val scope = if (owner is KoinScopeComponent) owner.scope
                    else owner.getKoin().scopeRegistry.rootScope
        // Index 0 selects Context, 1 selects AnalyticsEnvironment, and any other value selects
        // AnalyticsSink.
        return when (index) {
            0 -> scope.a(Context::class, null, null)
            1 -> scope.a(AnalyticsEnvironment::class, null, null)
            else -> scope.a(AnalyticsSink::class, null, null)
        }
    }
}
