// Stands in for the analytics SDK's logger as compiled-form code names it (logging.Logger, logging.Logger2), writing through Amplitude core's ConsoleLogger.
package logging

import com.amplitude.common.jvm.ConsoleLogger

/** The SDK logger; [instance] is the shared console logger. */
open class Logger {
    open fun warn(message: String) = ConsoleLogger.logger.warn(message)

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}

/** A logger handed to holders. */
open class Logger2 : Logger()
