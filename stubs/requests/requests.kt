// Stands in for a library request base that compiled-form code names requests.Request, and the ads request builder requests.AdRequestBuilder.
package requests

import builders.Builder

/** A request built from a builder. */
open class Request(@JvmField val builder: Builder)

/** The ads request builder (AdRequest.Builder): [testDevices] the device ids served test ads. */
class AdRequestBuilder : Builder(0) {
    @JvmField
    val testDevices: MutableSet<String> = HashSet()

    override fun self(): Builder = this
}
