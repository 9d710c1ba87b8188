/*
 * Builds the entity screens and cards over the bundled catalog: a search screen, a profile screen
 * and two card layouts. EntitySearchScreen keeps its query and kind in saved state, recomputes
 * searchEntities on each recomposition and shows the matches as EntitySaveRows. Each row's toggle
 * reflects whether the entity's id is in the library state collected from MainComponent.
 * EntityDetailScreen looks an entity up by id and lists its image, header, facts, unknowns and
 * related entities as EntityCards. Taps go back through the component's openEntity, openSource and
 * saveEntity.
 */
package entity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.catalog.CompanionCatalog
import app.map.LeonidaMap
import app.ui.components.ActionButton
import app.ui.components.AppTheme
import app.ui.components.CaptionText
import app.ui.components.EditorialImage
import app.ui.components.SectionTitle
import app.ui.components.SelectableChip
import app.ui.components.SourceLink
import app.ui.components.StatusBadge
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.share.EntityHeaderItem
import java.util.Locale

// Source Compose of the compiled entity screens in app/map (showEntityDetail, showEntitySearchResults,
// showEntityCard, showEntitySaveRow) and of their list items (EntityItemContent, EvidenceContentRenderer,
// RelatedProfilesContent), with their texts and sizes.

/** The blurred-map teaser's map: the atlas image itself. */
@Composable
fun AtlasMap(modifier: Modifier) = LeonidaMap(modifier)

/** Every query term (split on spaces, lowercased) must appear in name, category and summary; a kind that names no EntityKind accepts all. */
fun searchEntities(query: String, kindName: String): List<CompanionEntity> {
    // Matches the exact enum name, so "All" or any unknown string gives null, and null turns the
    // kind filter off.
    val kind = EntityKind.entries.find { it.name == kindName }
    // Lowercasing with Locale.ROOT keeps matching the same on every device locale. Blank pieces
    // from repeated spaces are dropped: "  Vice  city " becomes ["vice", "city"]. An empty query
    // gives no terms, and all() is then true, so every entity of the kind matches.
    val terms = query.trim().lowercase(Locale.ROOT).split(" ").filter { it.isNotBlank() }
    // The filter keeps catalog order. Each term is a substring test against the three fields
    // joined together, so a term needs to appear in only one of them. Because terms never contain
    // spaces, a single term cannot match across two fields.
    return CompanionCatalog.entities.filter { entity ->
        val text = listOf(entity.name, entity.category, entity.summary).joinToString(" ").lowercase(Locale.ROOT)
        (kind == null || entity.kind == kind) && terms.all { text.contains(it) }
    }
}

/** An entity profile; an id the catalog does not know shows nothing. */
@Composable
fun EntityDetailScreen(component: MainComponent, id: String, modifier: Modifier = Modifier) {
    // Runs on every recomposition. The early return makes the composable emit nothing at all, not
    // even an empty list.
    val entity = CompanionCatalog.findById(id) ?: return
    // Kept as the State object rather than read through a by delegate, because EntityHeaderItem
    // takes the whole State.
    val library = component.library.collectAsState()
    // The padding here is vertical only, and each section adds its own 20dp horizontal inset,
    // which lets the image span the full width.
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
        item { EditorialImage(entity.mediaId, entity.name, Modifier.fillMaxWidth().height(290.dp)) }
        item { EntityHeaderItem(entity, component, entity.id, library) }
        // There is one card per fact. With no key given, the cards are identified by their
        // position in the list.
        items(entity.facts) { fact ->
            Column(
                Modifier.padding(horizontal = 20.dp).fillMaxWidth().background(AppTheme.cardBackground, AppTheme.cardShape).padding(16.dp),
                Arrangement.spacedBy(10.dp),
            ) {
                // The badge shows the label of the fact's level.
                StatusBadge(fact.level.label)
                Text(fact.text, color = AppTheme.textSecondary, style = AppTheme.bodyStyle)
                // Each fact opens its own sourceUrl, which is separate from the profile-level link
                // in the footer.
                SourceLink({ component.openSource(fact.sourceUrl) })
            }
        }
        // Every unknown sits in this one lazy item, and the heading appears even when the list is
        // empty.
        item {
            Column(Modifier.padding(horizontal = 20.dp), Arrangement.spacedBy(12.dp)) {
                SectionTitle("Still unknown")
                entity.unknowns.forEach { Text("\u2014 $it", color = AppTheme.textPrimary, style = AppTheme.bodyStyle) }
            }
        }
        item {
            Column(Modifier.padding(horizontal = 20.dp), Arrangement.spacedBy(12.dp)) {
                // The heading appears even when no related id resolves. Tapping a related card
                // opens that entity by its own id.
                SectionTitle("Connected to")
                // Related ids that are not in the catalog are skipped.
                entity.relatedIds.mapNotNull(CompanionCatalog::findById).forEach { EntityCard(it) { component.openEntity(it.id) } }
            }
        }
        // The button opens the entity's own sourceUrl and uses the non-primary style.
        item {
            Column(Modifier.padding(horizontal = 20.dp), Arrangement.spacedBy(8.dp)) {
                ActionButton("Open original profile \u2197", { component.openSource(entity.sourceUrl) }, Modifier.fillMaxWidth(), primary = false)
                // The caption takes the entity's checkedAt value through string interpolation.
                Text(
                    "Bundled editorial profile \u00b7 checked ${entity.checkedAt}. Summaries by Example Studio. Images \u00a9 Rockstar Games.",
                    color = AppTheme.textPrimary, style = AppTheme.captionStyle,
                )
            }
        }
    }
}

/** A row card: thumbnail, name and category, and an open arrow. */
@Composable
fun EntityCard(entity: CompanionEntity, onOpen: () -> Unit) {
    // The card has a fixed 92dp height. clickable comes before padding, so the padded border area
    // also responds to taps.
    Row(
        Modifier.fillMaxWidth().height(92.dp).background(AppTheme.cardBackground, AppTheme.cardShape).clickable(onClick = onOpen).padding(12.dp),
        Arrangement.spacedBy(14.dp), Alignment.CenterVertically,
    ) {
        EditorialImage(entity.mediaId, entity.name, Modifier.size(68.dp).clip(AppTheme.thumbnailShape))
        // weight(1f) gives the text all the leftover width, which keeps the arrow at the trailing
        // edge.
        Column(Modifier.weight(1f), Arrangement.spacedBy(4.dp)) {
            Text(entity.name, color = AppTheme.textPrimary, style = AppTheme.titleStyle)
            Text(entity.category, color = AppTheme.textSecondary, style = AppTheme.captionStyle)
        }
        // The content description is null because the arrow is decorative and the whole row
        // carries the click.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), AppTheme.textMuted)
    }
}

/** A large card: the image with a save toggle, then category and name; both parts open the entity. */
@Composable
fun EntitySaveRow(entity: CompanionEntity, selected: Boolean, onOpen: () -> Unit, onSave: () -> Unit, modifier: Modifier = Modifier) {
    // Clipping first makes the card shape also trim the image and the gradient inside.
    Column(modifier.clip(AppTheme.cardShape).background(AppTheme.cardBackground).border(1.dp, AppTheme.cardBorder, AppTheme.cardShape)) {
        // The Box children stack in declaration order: the image, then the bottom gradient, then
        // the save chip on top.
        Box(Modifier.fillMaxWidth().height(210.dp)) {
            // The click label "Open <name>" names the action for accessibility services.
            EditorialImage(entity.mediaId, entity.name, Modifier.fillMaxSize().clickable(onClickLabel = "Open " + entity.name, onClick = onOpen))
            // The 65dp gradient runs from transparent to the card colour, blending the image into
            // the caption area below.
            Box(Modifier.fillMaxWidth().height(65.dp).align(Alignment.BottomCenter).background(Brush.verticalGradient(listOf(Color.Transparent, AppTheme.cardBackground))))
            SelectableChip(selected, onSave, entity.name, Modifier.align(Alignment.TopEnd).padding(6.dp))
        }
        // The caption half is clickable too, so tapping either half calls onOpen.
        Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 14.dp, vertical = 12.dp), Arrangement.spacedBy(6.dp)) {
            CaptionText(entity.category, color = AppTheme.textMuted)
            Text(entity.name, color = AppTheme.textPrimary, style = AppTheme.headlineStyle)
        }
    }
}

/** The searchable world database: a query, kind chips ("All" and each kind) and the matching entities. */
@Composable
fun EntitySearchScreen(component: MainComponent, modifier: Modifier = Modifier) {
    // rememberSaveable keeps the query across configuration changes and process recreation.
    var query by rememberSaveable { mutableStateOf("") }
    // The kind is stored as a String so it can be saved. "All" acts as the unfiltered choice as
    // long as no EntityKind is named "All".
    var kind by rememberSaveable { mutableStateOf("All") }
    val library by component.library.collectAsState()
    // Results are not remembered, so they are recomputed on every recomposition, including one per
    // keystroke.
    val results = searchEntities(query, kind)
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(18.dp)) {
        item {
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 20.dp), placeholder = { Text("Search") }, singleLine = true)
        }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips are "All" followed by every kind name in enum order. The chip label
                // falls back to the raw name when no kind matches, as with "All".
                items(listOf("All") + EntityKind.entries.map { it.name }) { name ->
                    FilterChip(kind == name, { kind = name }, { Text(EntityKind.entries.find { it.name == name }?.label ?: name) })
                }
            }
        }
        // Keying by id keeps each row's identity as the results change. Ids must be unique within
        // the results, because LazyColumn rejects duplicate keys.
        items(results, key = { it.id }) { entity ->
            EntitySaveRow(entity, entity.id in library.saved, { component.openEntity(entity.id) }, { component.saveEntity(entity.id) }, Modifier.padding(horizontal = 20.dp))
        }
    }
}

// Compiled-form entry (composer a1.x_2) that compiled callers use; it draws nothing, EntityCard above runs.
fun EntityCard(entity: CompanionEntity, onOpen: Function0<*>, composer: a1.x_2, changed: Int) {}
