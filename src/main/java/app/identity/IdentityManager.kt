/*
 * Builds a ComponentContainer around a ServiceDelegate made from the given configuration and
 * exposes it as delegate, one container per manager.
 */
package app.identity

import app.container.ComponentContainer
import app.delegate.ServiceDelegate

class IdentityManager(
    configuration: IdentityConfiguration,
) {

    val delegate: ComponentContainer = ComponentContainer(ServiceDelegate(configuration))

    companion object {
        private val lock = Any()
        private val instances = LinkedHashMap<String, IdentityManager>()
    }
}
