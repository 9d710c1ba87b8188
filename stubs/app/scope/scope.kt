// Stand-in for Ktor's client as plugins see it (attributes, config) that compiled-form code names `app.scope.ScopeHolder`.
package app.scope

/** The client's config: plugin config blocks by key. */
class ScopeConfig {
    @JvmField
    val pluginConfigs: MutableMap<Any?, Any?> = LinkedHashMap()
}

class ScopeHolder {
    @JvmField
    val attributes: app.attributes.MapHolder = app.attributes.MapHolder()

    @JvmField
    val config: ScopeConfig = ScopeConfig()
}
