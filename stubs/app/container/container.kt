// Stands in for the analytics SDK's identity manager as compiled-form code names it (app.container.ComponentContainer).
package app.container

import app.delegate.ServiceDelegate

/** Identity state of one instance, kept in [storage]. */
class ComponentContainer(@JvmField val storage: ServiceDelegate)
