// Stands in for a library request base that compiled-form code names requests.Request.
package requests

import builders.Builder

/** A request built from a builder. */
open class Request(@JvmField val builder: Builder)
