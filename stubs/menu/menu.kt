// Stand-in for the text context menu pieces that compiled-form code names `menu.*` (state, content, a classification item).
package menu

open class MenuState

open class MenuContent

/** A menu item from [classification]: index -1 is its own action, otherwise remote action [index]. */
class ClassificationItem(@JvmField val key: Any?, @JvmField val classification: android.view.textclassifier.TextClassification, @JvmField val index: Int)
