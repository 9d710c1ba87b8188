// Stand-in for Ktor's HttpClientConfig as compiled-form code names it (`httpclient.ClientConfig`).
package httpclient

class ClientConfig {
    /** The installed plugins with their config blocks, in install order. */
    val plugins = mutableListOf<Pair<Any, Any?>>()
    /**
     * A plugin installed twice is listed twice here, where Ktor keeps one entry per plugin and
     * chains both config blocks.
     */
    fun install(plugin: Any, configure: Any?) { plugins += plugin to configure }
}
