// Stand-in for the analytics SDK's component holders that compiled-form code names `app.analytics.SharedComponents` and `ClientExtension`.
package app.analytics

/** The components shared by one client instance. */
class SharedComponents

/** A client extension point with no behaviour of its own. */
class ClientExtension
