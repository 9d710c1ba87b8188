// Stand-in for the Ktor logger that compiled-form code names `logsink.LogWriter`.
package logsink

class LogWriter(@JvmField val kind: Int)
