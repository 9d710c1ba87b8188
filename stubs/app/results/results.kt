// Stand-in for Play services' ConnectionResult that compiled-form code names `app.results.ConnectionResult`.
package app.results

import android.app.PendingIntent

class ConnectionResult(@JvmField val statusCode: Int, @JvmField val resolution: PendingIntent?, @JvmField val message: String?)
