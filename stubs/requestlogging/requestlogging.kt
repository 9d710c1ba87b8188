// Stand-in for Ktor's Logging plugin as compiled-form code names it (`requestlogging.*`); its level is Ktor's real LogLevel.
package requestlogging

import io.ktor.client.plugins.logging.LogLevel

object RequestLogging { @JvmField val plugin = Any() }

class LoggingSettings {
    /**
     * Null until set here; Ktor's logging config falls back to its default logger.
     */
    var logger: Any? = null
    var level: LogLevel = LogLevel.HEADERS
}
