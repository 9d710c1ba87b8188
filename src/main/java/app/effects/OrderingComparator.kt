/*
 * Orders values by one of four strategies picked by kind, with key holding that strategy's input.
 * Kind 0 compares files by name, kind 1 compares chapters by whether they match a type, and kind 2
 * delegates to a wrapped comparator and breaks ties by each ListEntry's listener. Any other kind
 * delegates to another OrderingComparator and breaks ties by order.
 */
package app.effects

import java.io.File
import java.util.Comparator
import listeners.ChangeListener
import pg.CompareUtils
import entries.ListEntry
import files.FileUtils
import com.selvoto.mobile.presentation.screen.onboarding.Chapter

class OrderingComparator(
    private val kind: Int,
    private val key: Any?
) : Comparator<Any?> {

    /**
     * Wrapping a comparator selects kind 2, so casts in that branch assume elements are ListEntry
     * when the wrapped comparator ties.
     */
    constructor(comparator: Comparator<Any?>) : this(2, comparator)

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val prefix = (key as FileStorage).prefix

                // Pads the part before the first hyphen to 10 characters so numbers sort by value
                fun pad(name: String): String {
                    val hyphenAt = name.indexOf('-')
                    // For example "12-a" becomes "0000000012-a" and "7" becomes "0000000007";
                    // segments already ten or more characters stay unchanged.
                    return if (hyphenAt >= 0) name.substring(0, hyphenAt).padStart(10, '0') + name.substring(hyphenAt)
                    else name.padStart(10, '0')
                }

                // replace removes every occurrence of "prefix-", not only a leading one.
                val k1 = pad(FileUtils.readName(o1 as File).replace("$prefix-", ""))
                val k2 = pad(FileUtils.readName(o2 as File).replace("$prefix-", ""))

                CompareUtils.compare(k1, k2)
            }

            1 -> {
                val type = key as String
                fun isNotMatch(chapter: Chapter): Int {
                    // Scores 0 for a match and 1 otherwise; type "platforms" also matches chapter
                    // id "news".
                    return if (chapter.id != type && !(type == "platforms" && chapter.id == "news")) 1 else 0
                }

                CompareUtils.compare(isNotMatch(o1 as Chapter), isNotMatch(o2 as Chapter))
            }

            2 -> {
                (key as Comparator<Any?>).compare(o1, o2).let { primary ->
                    if (primary == 0) {
                        val listener1 = (o1 as ListEntry).listener
                        val listener2 = (o2 as ListEntry).listener
                        ChangeListener.comparator.compare(listener1, listener2)
                    } else primary
                }
            }

            else -> {
                (key as OrderingComparator).compare(o1, o2).let { primary ->
                    if (primary == 0) {
                        CompareUtils.compare((o1 as ListEntry).order, (o2 as ListEntry).order)
                    } else primary
                }
            }
        }
    }
}
