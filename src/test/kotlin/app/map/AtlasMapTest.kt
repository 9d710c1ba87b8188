/*
 * Renders MainScreen on the desktop Compose test host against a proxy MainComponent and checks map
 * pin clustering, the kind and Saved filters, and search. It also calls limitedTransform and
 * searchEntities directly to check the zoom and pan limits and the search matching rules. The
 * proxy answers only getLibrary and getSelectedRegion, from fixed flows, so the screen sees a
 * library with the given saved ids and no region selected.
 */
package app.map

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.presentation.screen.main.MainComponent
import entity.searchEntities
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AtlasMapTest {
    // The map reads only the library and the selected region of the main component.
    private fun component(saved: Set<String>): MainComponent {
        val library = MutableStateFlow(CompanionLibrary(saved = saved))
        val region = MutableStateFlow<String?>(null)
        // equals compares identity and hashCode is fixed, so the proxy works as a key. Every other
        // method returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainComponent::class.java)) { proxy, method, args ->
            when (method.name) {
                "getLibrary" -> library
                "getSelectedRegion" -> region
                "equals" -> proxy === args[0]
                "hashCode" -> 0
                else -> null
            }
        } as MainComponent
    }

    @Test
    fun pinsClusterByRegionAndFollowTheFilterAndSearch() = runDesktopComposeUiTest(420, 900) {
        setContent { MainScreen(component(saved = setOf("jason-duval"))) }
        // Zoomed out, the four vice-city pins are one cluster labelled 4 at the region pin.
        onNodeWithContentDescription("vice-city").assertExists()
        onNodeWithText("4").assertExists()
        // While they are clustered, the cluster's members are not drawn as separate pins.
        assertEquals(0, onAllNodesWithContentDescription("boobie-ike").fetchSemanticsNodes().size)

        onNodeWithText("People").performClick()
        // The People filter leaves three pins in the cluster and hides the mount-kalaga pin.
        onNodeWithText("3").assertExists()
        assertEquals(0, onAllNodesWithContentDescription("mount-kalaga").fetchSemanticsNodes().size)

        onNodeWithText("Saved").performClick()
        // With the Saved filter, only the saved jason-duval entity remains, shown by a node
        // labelled J.
        onNodeWithText("J").assertExists()

        onNodeWithText("All").performClick()
        onNodeWithContentDescription("Search").performClick()
        // Opening search shows a field labelled Search. Typing kalaga leaves mount-kalaga and
        // drops vice-city.
        onNodeWithText("Search").performTextInput("kalaga")
        onNodeWithContentDescription("mount-kalaga").assertExists()
        assertEquals(0, onAllNodesWithContentDescription("vice-city").fetchSemanticsNodes().size)
    }

    @Test
    fun zoomStaysWithinOneToFourAndPanWithinItsBounds() {
        // Worked example: 3 × 2 = 6 is capped at 4. The summed pan of (1200, −1700) comes back as
        // (1100, −1500), held within bounds.
        assertEquals(4f to Offset(1100f, -1500f), limitedTransform(3f, Offset(1000f, -1400f), 2f, Offset(200f, -300f)))
        // Back at 1x the pan is dropped.
        assertEquals(1f to Offset.Zero, limitedTransform(1.5f, Offset(300f, 300f), 0.5f, Offset(10f, 10f)))
        // 1.2 × 1.2 = 1.44 lies inside the 1 to 4 range, so it comes back unchanged up to float
        // rounding.
        assertEquals(1.44f, limitedTransform(1.2f, Offset.Zero, 1.2f, Offset.Zero).first, 1e-4f)
    }

    @Test
    fun searchNeedsEveryTermWithinTheChosenKind() {
        // Boobie Ike's summary names Vice City as well.
        assertEquals(listOf("boobie-ike", "vice-city"), searchEntities("vice city", "All").map { it.id })
        // The kind filter takes an EntityKind name, and the matching ignores case.
        assertEquals(listOf("vice-city"), searchEntities("VICE", EntityKind.LOCATION.name).map { it.id })
        // An empty query matches every entity, so every kind appears in the result.
        assertEquals(EntityKind.entries.size, searchEntities("", "All").map { it.kind }.distinct().size)
        assertEquals(emptyList<String>(), searchEntities("kalaga", EntityKind.CHARACTER.name))
    }
}
