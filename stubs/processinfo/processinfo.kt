// Stands in for the crash reporter's process details value and its builder (processinfo.*).
package processinfo

data class ProcessDetails(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)

class ProcessDetailsBuilder {
    private var processName = ""
    private var pid = 0
    private var importance = 0
    private var defaultProcess = false

    fun setProcessName(name: String) = apply { processName = name }
    fun setPid(value: Int) = apply { pid = value }
    fun setImportance(value: Int) = apply { importance = value }
    fun setDefaultProcess(value: Boolean) = apply { defaultProcess = value }
    /**
     * Unset fields keep these defaults in this stub, while the crash reporter's AutoValue builder
     * throws on build when a required property is unset.
     */
    fun build() = ProcessDetails(processName, pid, importance, defaultProcess)
}
