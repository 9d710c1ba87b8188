// Stand-in for the startup task and registry options that compiled-form code names `setup.SetupTask` and `setup.RegistryOptions`.
package setup

/** A startup task of [kind] in [context], running [first] then [second]. */
class SetupTask(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val first: Any?, @JvmField val second: Any?)

/** Options of a state registry, by [kind]. */
class RegistryOptions(@JvmField val kind: Int)
