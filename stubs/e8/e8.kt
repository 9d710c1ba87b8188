// Stand-in for the Amplitude identity configuration that compiled-form code names `e8.b_2`.
package e8

/** The identity configuration of an instance: its name, storage provider, folder, file prefix and logger. */
class b_2(
    @JvmField val instanceName: String,
    @JvmField val storageProvider: Any?,
    @JvmField val directory: java.io.File,
    @JvmField val fileName: String,
    @JvmField val logger: Any?,
)
