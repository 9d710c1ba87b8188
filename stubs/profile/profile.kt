// Stand-in for the profile installer internals that compiled-form code names `profile.*`.
package profile

/** A startup task picked by [index]. */
class IndexedTask(@JvmField val index: Int)

/** Told of a profile install's result code. */
interface InstallResultCallback {
    fun reportResultCode(code: Int, data: Any?)
}
