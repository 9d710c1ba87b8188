/*
 * ProOverride holds a forced Pro value in a mutable state flow, and ProAccess exposes the mode
 * flow. resolve combines an entitlement, a forced value and a mode into the access result.
 */
package access

import app.mode.AdsEnvironment
import app.mode.ModeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A Pro value forced for previews outside the real mode; null follows the entitlement. */
object ProOverride {
    val forced = MutableStateFlow<Boolean?>(null)
}

/** Effective Pro access: the entitlement, unless a preview mode is active and an override is forced. */
object ProAccess {
    val mode: StateFlow<AdsEnvironment> = ModeUtils.modeFlow

    // In the real mode the override is ignored, so only a paid entitlement opens Pro content.
    fun resolve(isPro: Boolean, forced: Boolean?, mode: AdsEnvironment): Boolean =
        if (mode == AdsEnvironment.REAL) isPro else forced ?: isPro
}
