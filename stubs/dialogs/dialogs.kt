// Stand-in for the Material3 dialog content holder that compiled-form code names `dialogs.DialogContent` (its modifier and content).
package dialogs

class DialogContent(@JvmField val modifier: Any?, @JvmField val content: Any?)
