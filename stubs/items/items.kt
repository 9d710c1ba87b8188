// Stand-in for the Compose lazy-layout internal that compiled-form code names `items.ItemMapping` (key-to-index mapping).
package items

class ItemMapping(@JvmField val kind: Int)
