/*
 * Resolves an unqualified T from the component's own Koin scope when it has one, otherwise from
 * the root scope.
 */
package app.remoteconfig

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

    internal inline fun <reified T : Any> KoinComponent.getKoinInstance(): T {
        val scopeComponent = this as? KoinScopeComponent
        val koin = scopeComponent?.scope ?: getKoin().scopeRegistry.rootScope
        return koin.get(qualifier = null, parameters = null)
    }
