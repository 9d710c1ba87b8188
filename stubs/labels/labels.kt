// Stand-in for the labelled menu item that compiled-form code names `labels.LabeledItem`.
package labels

class LabeledItem(@JvmField val label: String)
