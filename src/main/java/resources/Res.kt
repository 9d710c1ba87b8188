/*
 * Maps each drawable and font name to a resource whose single item points at a fixed path under
 * ROOT. Each resource is built only when its lazy extension property is first read. The empty
 * nested objects serve as receivers for those properties.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The app's Compose resources, as the Gradle plugin would generate them: each member names a file
 * under composeResources/selvoto.shared.generated.resources/ on the class path.
 */
object Res {
    object drawable
    object font
}

private const val ROOT = "composeResources/selvoto.shared.generated.resources"

/**
 * Builds the id "drawable:name" with one item that has no qualifiers and an offset and size of -1.
 * For example, coastal_city resolves to ROOT/drawable/coastal_city.png.
 */
private fun drawable(name: String) =
    DrawableResource("drawable:$name", setOf(ResourceItem(emptySet(), "$ROOT/drawable/$name.png", -1, -1)))

private fun font(name: String) =
    FontResource("font:$name", setOf(ResourceItem(emptySet(), "$ROOT/font/$name.ttf", -1, -1)))

val Res.drawable.background_pattern: DrawableResource by lazy { drawable("background_pattern") }
val Res.drawable.coastal_city: DrawableResource by lazy { drawable("coastal_city") }
val Res.drawable.leonida_map: DrawableResource by lazy { drawable("leonida_map") }
val Res.drawable.onboarding_background: DrawableResource by lazy { drawable("onboarding_background") }
val Res.drawable.research_team: DrawableResource by lazy { drawable("research_team") }
val Res.drawable.rockstar_games_logo: DrawableResource by lazy { drawable("rockstar_games_logo") }
val Res.font.display_font: FontResource by lazy { font("display_font") }
