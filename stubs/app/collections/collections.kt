// Stand-in for androidx.arch.core's SafeIterableMap and its iterators that compiled-form code names `app.collections.*`.
package app.collections

import java.util.WeakHashMap

/** An insertion-ordered map whose iterators walk a snapshot; [iterators] are the live ones. */
open class LinkedIterableMap<K, V> : Iterable<Map.Entry<K, V>> {
    @JvmField
    val entries = LinkedHashMap<K, V>()

    @JvmField
    val iterators = WeakHashMap<Any, Boolean>()

    /**
     * Iterates a copy, so entries removed meanwhile still appear; SafeIterableMap's iterators skip
     * them.
     */
    override fun iterator(): Iterator<Map.Entry<K, V>> = MapIterator(entries.entries.toList())
}

/** An iterator over a snapshot of entries. */
open class MapIterator<K, V>(items: List<Map.Entry<K, V>>) : Iterator<Map.Entry<K, V>> by items.iterator()

/** An iterator over [map]'s entries. */
class AddingIterator<K, V>(map: LinkedIterableMap<K, V>) : MapIterator<K, V>(map.entries.entries.toList())
