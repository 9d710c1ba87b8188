// Stand-in for Compose's IME edit commands and a text style holder that compiled-form code names `app.text.*`.
package app.text

class AnnotatedText(@JvmField val text: String)

sealed class EditCommand

class CommitTextCommand(@JvmField val annotatedText: AnnotatedText, @JvmField val newCursorPosition: Int) : EditCommand()

class SetComposingTextCommand(@JvmField val annotatedText: AnnotatedText, @JvmField val newCursorPosition: Int) : EditCommand()

data class RegionEditCommand(val start: Int, val end: Int) : EditCommand()

/**
 * Negative lengths are accepted here and in the code-point form below, while Compose's
 * delete-surrounding commands reject them.
 */
data class SurroundingEditCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand()

data class CodePointEditCommand(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand()

data class CursorEditCommand(val newCursorPosition: Int) : EditCommand()

class FinishComposingTextCommand : EditCommand()

class DeleteAllCommand : EditCommand()

/** A text style, as compiled-form text calls pass it. */
open class TextStyleHolder
