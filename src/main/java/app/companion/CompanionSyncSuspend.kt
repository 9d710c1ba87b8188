/*
 * Runs one of two startup jobs for an EntitlementManager: variant 0 forwards each purchase gateway
 * emission to a ForwardingCollector, and any other variant does an initial-load entitlement
 * refresh.
 */
package app.companion

import analytics.events.ChangeSource
import com.google.firebase.sessions.ForwardingCollector

class CompanionSyncSuspend(private val variant: Int, private val owner: EntitlementManager) {

   suspend fun invokeSuspend() {
      when (variant) {
         0 -> owner.purchasesManager.getFlow().collect(ForwardingCollector(5, owner))

         else -> owner.refreshEntitlement(ChangeSource.INITIAL_LOAD)
      }
   }
}
