// Stand-in for the accessibility node-provider internals that compiled-form code names `access.*`.
package access

/** One accessibility node. */
open class NodeInfo

/** Node provider of API 26 and later, answering for [host]. */
open class NodeProviderApi26(@JvmField val host: Any?) : NodeProviderBase(host)

/** Node provider before API 26, answering for [host]. */
open class NodeProviderBase(@JvmField val owner: Any?)
