/*
 * Draws an atlas screen: a zoomable, pannable map with tappable pin buttons, a search field,
 * filter chips, a detail panel for the chosen pin and a Pro dialog. MainScreen filters the fixed
 * companions list by the chosen chip and the search text, and groups the result into per-region
 * clusters while zoomed out. limitedTransform turns each pinch or drag into a clamped scale and
 * offset, which a graphics layer applies to the map and its pins together. Saved ids and the
 * selected region come from the component's state flows, and taps on Open, Save and Upgrade go
 * back to the component.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.LocalPlatformContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.catalog.CompanionCatalog
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.selvoto.mobile.presentation.screen.main.MainComponent
import app.image.LocalImageLoader
import kotlin.math.roundToInt
import app.resources.ResourceLoader
import app.ui.components.AppTheme
import app.ui.components.EditorialImage
import app.ui.components.SectionTitle
import app.ui.components.SelectableChip

/**
 * Each pin's x and y are read as fractions of the map box's width and height, its regionName
 * groups it into clusters, its kindName becomes a filter chip and its symbol labels its button
 * when it is drawn alone.
 */
val companions = listOf(
    AtlasPin("mount-kalaga", "mount-kalaga", 0.42f, 0.17f, "Regions", "▲"),
    AtlasPin("ambrosia", "ambrosia", 0.47f, 0.46f, "Regions", "◆"),
    AtlasPin("port-gellhorn", "port-gellhorn", 0.24f, 0.37f, "Regions", "◆"),
    AtlasPin("grassrivers", "grassrivers", 0.46f, 0.82f, "Regions", "❋"),
    AtlasPin("vice-city", "vice-city", 0.70f, 0.58f, "Regions", "◆"),
    AtlasPin("leonida-keys", "leonida-keys", 0.53f, 0.90f, "Regions", "≋"),
    AtlasPin("boobie-ike", "vice-city", 0.66f, 0.57f, "People", "B"),
    AtlasPin("drequan-priest", "vice-city", 0.71f, 0.64f, "People", "D"),
    AtlasPin("real-dimez", "vice-city", 0.77f, 0.59f, "People", "R"),
    AtlasPin("jason-duval", "leonida-keys", 0.56f, 0.89f, "People", "J"),
    AtlasPin("brian-heder", "leonida-keys", 0.47f, 0.92f, "People", "B"),
)

/**
 * With the default ContentScale.None, the image keeps its own pixel size, is centred and is
 * cropped by the modifier's bounds instead of being stretched to them.
 */
@Composable
fun LeonidaMap(modifier: Modifier, contentScale: ContentScale = ContentScale.None) {
    val context = LocalPlatformContext.current
    // Keyed on the platform context, so the request is rebuilt only when that context changes, not
    // on every recomposition.
    val map = remember(context) {
        // Loaded at the map's full pixel size so zooming stays sharp
        ImageRequest.Builder(context)
            .data(ResourceLoader.resolvePath("files/maps/leonida-community.png"))
            .size(2000, 2428)
            .build()
    }
    // The fixed background colour shows behind the image while it loads and around any area it
    // does not cover.
    AsyncImage(
        model = map,
        contentDescription = null,
        imageLoader = LocalImageLoader.current,
        modifier = modifier.background(Color(0xFF6CB5C7)),
        alignment = Alignment.Center,
        contentScale = contentScale,
    )
}

/**
 * Despite the parameter names, the button shows title as its text and exposes url only as the
 * accessibility description, so the call site's pin id is what a screen reader announces.
 */
@Composable
fun ShareButton(title: String, url: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(46.dp)
            .clip(AppTheme.cardShape)
            .background(AppTheme.background.copy(alpha = 0.92f))
            .border(1.dp, AppTheme.accent.copy(alpha = 0.3f), AppTheme.cardShape)
            .clickable(onClick = onClick)
            .semantics { contentDescription = url },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = title, color = AppTheme.textPrimary, style = AppTheme.labelStyle)
    }
}

// Compiled-form entries (composer a1.x_2) that compiled callers use; they draw nothing, the
// composables above run.
fun LeonidaMap(modifier: o1.r_2, contentScale: Any?, composer: a1.x_2, changed: Int) {}

fun ShareButton(title: String, url: String, onClick: Function0<*>, composer: a1.x_2, changed: Int) {}

/**
 * Pinch zoom stays within 1x..4x. At 1x the pan resets to zero; zoomed in, the pan adds to the
 * offset within ±1100 on x and ±1500 on y.
 */
internal fun limitedTransform(scale: Float, pan: Offset, zoomChange: Float, panChange: Offset): Pair<Float, Offset> {
    // Example: scale 3 and zoomChange 2 give 6, which is clamped to 4; scale 1.5 and zoomChange
    // 0.5 give 0.75, which is raised to 1.
    val zoom = (scale * zoomChange).coerceIn(1f, 4f)
    // Returning a zero pan at exactly 1x recentres the map, so it cannot stay shifted away once
    // fully zoomed out.
    if (zoom == 1f) return zoom to Offset.Zero
    // Example: pan.x 1000 plus panChange.x 200 gives 1200, which is clamped to 1100, while y is
    // bounded independently by ±1500.
    return zoom to Offset((pan.x + panChange.x).coerceIn(-1100f, 1100f), (pan.y + panChange.y).coerceIn(-1500f, 1500f))
}

@Composable fun MainScreen(component: MainComponent, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val library by component.library.collectAsState()
    // Holds the pin id whose detail panel is open; it can be set by a pin tap or by the
    // component's selected region.
    var detail by rememberSaveable { mutableStateOf<String?>(null) }
    val selectedRegion by component.selectedRegion.collectAsState()

    // This also runs when the screen first enters composition, so a detail restored by
    // rememberSaveable is replaced at once by the current selectedRegion, even when that is null.
    LaunchedEffect(selectedRegion) {
        detail = selectedRegion
    }

    var selected by rememberSaveable { mutableStateOf("All") }
    var search by rememberSaveable { mutableStateOf("") }
    var searchVisible by rememberSaveable { mutableStateOf(false) }
    var showProUpsell by remember { mutableStateOf(false) }
    // Scale survives recreation but panOffset below does not, so a restored zoomed view starts
    // with zero pan until the next gesture.
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var panOffset by remember { mutableStateOf(Offset.Zero) }

    // A pin must pass both tests: "Saved" keeps pins whose id is in library.saved, and a non-blank
    // search keeps only pins whose catalog name contains it, ignoring case, so pins missing from
    // CompanionCatalog vanish while a search is active.
    val visible = companions.filter { pin ->
        (selected == "All" || selected == pin.kindName || (selected == "Saved" && pin.pinId in library.saved)) &&
                (search.isBlank() || CompanionCatalog.findById(pin.pinId)?.name?.contains(search, ignoreCase = true) == true)
    }
    // Zoomed out, pins of one region are drawn as a single cluster
    val rendered = if (scale < 1.7f) visible.groupBy { it.regionName }.values.toList() else visible.map { listOf(it) }
    // Null when nothing is selected or the id has no catalog entry; in both cases no panel is
    // drawn.
    val activeCompanion = detail?.let(CompanionCatalog::findById)

    // The callback reads the current scale and panOffset on every gesture event and writes both
    // back from a single limitedTransform result, so zoom and pan are never clamped separately.
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        limitedTransform(scale, panOffset, zoomChange, panChange).let { (s, p) -> scale = s; panOffset = p }
    }

    Column(modifier = modifier.fillMaxSize().background(AppTheme.background)) {

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                SectionTitle("THE LEONIDA ATLAS", color = AppTheme.accent)
                Text(
                    text = "Find your next story.",
                    color = AppTheme.textPrimary,
                    style = AppTheme.titleStyle
                )
            }
            // Hiding the field this way keeps the typed text, so the filter stays in effect; only
            // the field's close icon clears it.
            IconButton(onClick = { searchVisible = !searchVisible }) {
                Icon(Icons.Default.Search, contentDescription = "Search")
            }
            IconButton(onClick = { showProUpsell = true }) {
                Icon(Icons.Default.Star, contentDescription = "Pro")
            }
        }

        if (searchVisible) {
            OutlinedTextField(
                value = search,
                onValueChange = { search = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                placeholder = { Text("Search") },
                trailingIcon = {
                    IconButton(onClick = {
                        search = ""
                        searchVisible = false
                    }) { Icon(Icons.Default.Close, contentDescription = "Close") }
                },
                singleLine = true
            )
        }

        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The chips are "All", then each kindName in order of first appearance in companions,
            // then "Saved"; selected stores the chip's label, which is the string the filter
            // compares against.
            items(listOf("All") + companions.map { it.kindName }.distinct() + "Saved") { filter ->
                FilterChip(
                    selected = selected == filter,
                    onClick = { selected = filter },
                    label = { Text(filter) }
                )
            }
        }

        // Its maxWidth and maxHeight give the reference size for pin fractions, so pin positions
        // follow the box and not the image's pixel size.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(AppTheme.cardShape)
                .background(Color(0xFF6CB5C7))
        ) {
            // The pins sit inside the same graphics layer as the map, so scaling and translation
            // move them with it; the layer scales around the box centre.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .transformable(transformState)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        translationX = panOffset.x
                        translationY = panOffset.y
                    }
            ) {
                LeonidaMap(modifier = Modifier.fillMaxSize())
                // Below 1.7x, all visible pins that share a regionName form one cluster, drawn at
                // the first pin's position in companions order; from 1.7x up, each pin is its own
                // cluster.
                rendered.forEach { cluster ->
                    val pin = cluster.first()
                    Box(
                        modifier = Modifier.offset {
                            with(density) {
                                IntOffset(
                                    (this@BoxWithConstraints.maxWidth.toPx() * pin.x).roundToInt(),
                                    (this@BoxWithConstraints.maxHeight.toPx() * pin.y).roundToInt()
                                )
                            }
                        }
                    ) {
                        // A cluster of three pins shows "3", and tapping it opens only the first
                        // pin's detail; it does not zoom in or list the others.
                        ShareButton(
                            title = if (cluster.size > 1) cluster.size.toString() else pin.symbol,
                            url = pin.pinId,
                            onClick = { detail = pin.pinId }
                        )
                    }
                }
            }
        }

        if (activeCompanion != null) {
            Row(
                modifier = Modifier.fillMaxWidth().background(AppTheme.surface).padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                EditorialImage(
                    id = activeCompanion.mediaId,
                    description = activeCompanion.name,
                    modifier = Modifier.size(84.dp).clip(AppTheme.cardShape)
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(text = activeCompanion.name, color = AppTheme.textPrimary, style = AppTheme.titleStyle)
                    Text(text = activeCompanion.category, color = AppTheme.accent, style = AppTheme.captionStyle)
                    // Open and the chip below use the catalog entry's id, not the pin id, when
                    // calling the component.
                    TextButton(onClick = { component.openEntity(activeCompanion.id) }) { Text("Open") }
                }
                // The chip's selected state is read from library.saved, so it changes only after
                // the component updates that flow.
                SelectableChip(
                    selected = activeCompanion.id in library.saved,
                    onClick = { component.saveEntity(activeCompanion.id) },
                    contentDescription = activeCompanion.name
                )
            }
        }
    }

    // The flag is kept with remember, not rememberSaveable, so the dialog closes when the screen
    // is recreated; Upgrade calls openPro without clearing the flag.
    if (showProUpsell) {
        AlertDialog(
            onDismissRequest = { showProUpsell = false },
            confirmButton = {
                TextButton(onClick = { showProUpsell = false }) { Text("Close") }
            },
            dismissButton = {
                TextButton(onClick = { component.openPro() }) { Text("Upgrade") }
            },
            title = { Text("Pro") },
            text = { Text("Upgrade to Pro.") }
        )
    }
}

/** Compiled-form entry of [MainScreen]: takes the composer stand-in and draws nothing. */
fun MainScreen(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}
