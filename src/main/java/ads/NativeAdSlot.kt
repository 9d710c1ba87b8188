/*
 * Names a native ad slot by a key and a slot index, with data-class equality.
 */
package ads

data class NativeAdSlot(
    val key: String,
    val slotIndex: Int,
) : AdSlot
