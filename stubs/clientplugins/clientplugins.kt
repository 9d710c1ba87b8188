// Stand-in for the Ktor client plugins that compiled-form code names `clientplugins.*` (DefaultRequest, HttpTimeout, the response validator, plugin hooks).
package clientplugins

import http.UrlBuilder

/** Ktor's DefaultRequest plugin. */
object DefaultRequest { @JvmField val plugin = Any() }

/** DefaultRequest's builder: the URL every request starts from. */
class DefaultRequestSettings { @JvmField val urlBuilder = UrlBuilder() }

/** Ktor's HttpTimeout plugin. */
object RequestTimeout { @JvmField val plugin = Any() }

/** HttpTimeout's config; null means no timeout. */
class TimeoutSettings {
    var requestTimeoutMillis: Long? = null
    var connectTimeoutMillis: Long? = null
    var socketTimeoutMillis: Long? = null
}

/** HttpCallValidator's config. */
class ResponseValidationConfig {
    var expectSuccess: Boolean = true
    val validators = mutableListOf<Any>()
}

/** A response validator step of [kind]. */
class ValidationStep(@JvmField val kind: Int, @JvmField val continuation: Any?)

/** The plugin hooks a plugin builder registers handlers on. */
object PluginHooks {
    @JvmField val onRequest = Any()
    @JvmField val onResponse = Any()
}

/** A request hook handler of [kind]. */
class RequestHookStep(@JvmField val kind: Int, @JvmField val continuation: Any?)
