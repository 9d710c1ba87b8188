/*
 * Checks two TaggedLambda cases. With 6, it passes request headers to a HeaderConsumer. With 27,
 * it builds the anchor set and target position of a ResearchStateHolder sheet from the content
 * size and constraints.
 */
package app.dispatch

import app.sheet.ResearchStateHolder
import app.sheet.SheetPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import uikit.AnchorSet
import units.PackedConstraints
import units.PackedSize

class TaggedLambdaTest {
    @Test
    fun headersAreJoinedExceptMultiValueAndContentOnes() {
        val sent = mutableListOf<String>()
        val sink = headersink.HeaderConsumer { name, value -> sent += "$name=$value" }
        TaggedLambda(6, sink).invoke("Accept", listOf("a", "b"))
        TaggedLambda(6, sink).invoke("Cookie", listOf("x=1", "y=2"))
        TaggedLambda(6, sink).invoke("Set-Cookie", listOf("p", "q"))
        TaggedLambda(6, sink).invoke("Content-Length", listOf("3"))
        // Accept values are joined with a comma and Cookie values with "; ". Set-Cookie gets one
        // call per value, and Content-Length is not sent at all.
        assertEquals(listOf("Accept=a,b", "Cookie=x=1; y=2", "Set-Cookie=p", "Set-Cookie=q"), sent)
    }

    @Test
    fun sheetAnchorsFollowContentHeight() {
        val sheet = ResearchStateHolder().apply { position = SheetPosition.Expanded }
        val (anchors, target) = TaggedLambda(27, sheet).invoke(PackedSize(700L), PackedConstraints(1000L)) as Pair<*, *>
        // Worked example: content 700 in height 1000 gives Hidden at 1000, PartiallyExpanded at
        // half the height, 500, and Expanded at 1000 − 700 = 300. The target keeps the holder's
        // Expanded position.
        assertEquals(mapOf(SheetPosition.Hidden to 1000f, SheetPosition.PartiallyExpanded to 500f, SheetPosition.Expanded to 300f), (anchors as AnchorSet).anchors)
        assertEquals(SheetPosition.Expanded, target)
        val (short, _) = TaggedLambda(27, ResearchStateHolder()).invoke(PackedSize(300L), PackedConstraints(1000L)) as Pair<*, *>
        // Content of 300 in the same height gives Expanded at 1000 − 300 = 700 and no
        // PartiallyExpanded anchor.
        assertEquals(mapOf(SheetPosition.Hidden to 1000f, SheetPosition.Expanded to 700f), (short as AnchorSet).anchors)
    }
}
