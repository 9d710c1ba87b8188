// Stand-in for the Ktor logger that compiled-form code names `logsink.LogWriter`; also the analytics SDK's shared logger `logsink.LogSink`.
package logsink

class LogWriter(@JvmField val kind: Int)

/** The analytics SDK's [shared] console logger. */
object LogSink {
    @JvmField
    val shared: com.amplitude.common.Logger = com.amplitude.common.jvm.ConsoleLogger.logger
}
