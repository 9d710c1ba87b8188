// Stand-in for the text selection manager and its text classifier state that compiled-form code names `selection.*`.
package selection

import android.view.textclassifier.TextClassification

/** The selected field: its text, selection and offset mapping. */
open class SelectionManager(
    private val editable: Boolean,
    private val text: StyledText?,
    @JvmField val selectionRange: text.TextSpan?,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val classifier: Any?,
) {
    fun isEditable(): Boolean = editable

    fun currentText(): StyledText? = text

    class StyledText(@JvmField val plainText: String)
}

fun interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}

/** A classification of [text] over [range]. */
class ClassificationResult(@JvmField val range: Long, @JvmField val text: String, @JvmField val classification: TextClassification?)

/** The classifier's state: the pending task and its last [result]. */
class TextClassifierState(@JvmField val menuKey: Any?, @JvmField val pendingTask: PendingTask) {
    @JvmField
    val result = ResultHolder()

    class ResultHolder {
        @JvmField
        var value: Any? = null
    }
}

object SelectionLocals {
    @JvmField val classifierLocal: Any = Any()
}

/** The running classification. */
interface PendingTask {
    fun isDone(): Boolean

    fun cancel(cause: Any?)
}

/** The selection state of a text field. */
open class SelectionState

/** A selectable text's node: its layout result and selection state. */
open class SelectionNode(@JvmField val layoutResult: com.google.android.gms.internal.ads.qf_2?, @JvmField val selectionState: SelectionState)
