// Stand-in for the startup task that compiled-form code names `setup.SetupTask`.
package setup

/** A startup task of [kind] in [context], running [first] then [second]. */
class SetupTask(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val first: Any?, @JvmField val second: Any?)
