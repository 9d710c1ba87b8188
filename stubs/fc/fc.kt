// Stand-in for the Crashlytics analytics receiver that compiled-form code names `fc.a_2`.
package fc

import android.os.Bundle

/** Receives an analytics event bundle. */
interface a_2 {
    fun f(bundle: Bundle?)
}
