// Stands in for androidx.privacysandbox.ads' measurement API (app.adservices), not served for the JVM.
package app.adservices

import android.net.Uri
import android.view.InputEvent

class DeletionRequest
class WebSourceRequest
class WebTriggerRequest

/** The measurement manager; off-device the measurement API is unavailable (status 0) and registrations do nothing. */
open class MeasurementManagerApi {
    open suspend fun deleteRegistrations(request: DeletionRequest?) {}
    open suspend fun getMeasurementApiStatus(): Int = 0
    open suspend fun registerSource(attributionSource: Uri, event: InputEvent?) {}
    open suspend fun registerTrigger(trigger: Uri) {}
    open suspend fun registerWebSource(request: WebSourceRequest?) {}
    open suspend fun registerWebTrigger(request: WebTriggerRequest?) {}
}
