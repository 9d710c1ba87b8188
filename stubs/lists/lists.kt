// Stand-in for the Compose foundation internals that compiled-form code names `lists.*` (list item and state, a cancel cause).
package lists

import java.util.concurrent.CancellationException

/** The cause a finished block cancels its scope with. */
class EmptyState : CancellationException()

open class ListItem

open class ListState
