/*
 * Draws an article's detail page from the component's state. A top bar holds back and, once an
 * item exists, a bookmark chip. Below it the page shows a progress bar while loading, an
 * unavailable card if loading ended with no item, or otherwise the scrollable article. Every user
 * action goes back through component.onEvent. The scroll position is also sent there as a fraction
 * of the scrollable range, for the view model's completion check.
 */
package com.selvoto.mobile.presentation.screen.newsdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.resolveMediaId
import app.ui.components.ActionButton
import app.ui.components.AppTheme
import app.ui.components.CaptionText as CaptionLabel
import app.ui.components.EditorialImage
import app.ui.components.InfoCard
import app.ui.components.SelectableChip
import app.ui.components.StatusBadge
import com.selvoto.mobile.domain.model.HomeBriefingPolicy

@Composable
fun NewsDetailScreen(
    component: NewsDetailComponent,
    modifier: Modifier = Modifier
) {
    // Recomposes each time the component's StateFlow emits, starting from its current value.
    val state by component.state.collectAsState()

    Column(
        modifier = modifier
                    .fillMaxSize()
                    .background(AppTheme.background)
                    .statusBarsPadding()
                    .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { component.onEvent(NewsDetailEvent.Back) }
            ) {
                Icon(Icons.Default.ArrowBack, null, tint = AppTheme.text)
            }
            CaptionLabel(
                "THE NEWS DESK",
                modifier = Modifier.weight(1f).padding(start = 8.dp)
            )
            // The chip appears only after an item has loaded, and its selected look follows the
            // loaded item's isBookmarked.
            state.item?.let { item ->
                SelectableChip(
                    selected = item.isBookmarked,
                    contentDescription = "story",
                    onClick = { component.onEvent(NewsDetailEvent.ToggleBookmark) }
                )
            }
        }

        // Loading comes first, so no article is drawn while isLoading is true, which is also the
        // state's default.
        if (state.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.accent
            )
        } else {
            val article = state.item
            // A finished load with no item shows the unavailable card. The view model turns a
            // failed repository result into null, so a failed fetch lands here.
            if (article == null) {
                Column(
                    modifier = Modifier.padding(20.dp)
                ) {
                    InfoCard(
                        title = "This story is unavailable",
                        body = "Return to Updates to find another story."
                    )
                }
            } else {
                // Keyed on article.id, so a different article starts at the top with a fresh
                // scroll state, while the same id keeps its position across recompositions.
                val detailScroll = remember(article.id) { ScrollState(0) }

                // Report scroll progress for completion tracking
                LaunchedEffect(article.id) {
                    // Emits whenever the offset or the range changes. maxValue of 0 means the
                    // content fits without scrolling, so nothing is sent and no division by zero
                    // happens. Example: value 600 with maxValue 1200 sends 0.5.
                    snapshotFlow { detailScroll.value to detailScroll.maxValue }
                        .collect { (value, maxValue) ->
                            if (maxValue > 0) {
                                component.onEvent(
                                    OnScrollProgress(
                                        value.toFloat() / maxValue.toFloat()
                                    )
                                )
                            }
                        }
                }

                // This verticalScroll uses detailScroll, the same state the effect above observes.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(detailScroll),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // The image id comes from resolveMediaId on the article, and the description
                    // is fixed text rather than article data.
                    EditorialImage(
                        id = article.resolveMediaId(),
                        description = "Official GTA VI world image, used as an illustration",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(230.dp)
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(18.dp)
                    ) {
                        // The badge text is worked out from the article by
                        // HomeBriefingPolicy.trustLabel.
                        StatusBadge(HomeBriefingPolicy.trustLabel(article))
                        Text(article.headline, style = AppTheme.headline, color = AppTheme.text)
                        // Shows the source and display date joined by a middle dot.
                        Text(
                            text = "${article.source} · ${article.displayDate}",
                            style = AppTheme.caption,
                            color = AppTheme.muted
                        )
                        // This caption appears only for bundled articles.
                        if (article.isBundled) {
                            CaptionLabel("BUNDLED EDITORIAL COLLECTION", color = AppTheme.muted)
                        }
                        // Shown only when lastVerifiedDate is non-null.
                        article.lastVerifiedDate?.let {
                            Text(
                                text = "Last checked $it",
                                style = AppTheme.caption,
                                color = AppTheme.muted
                            )
                        }
                        Text(
                            text = article.body,
                            style = AppTheme.body,
                            color = AppTheme.text
                        )
                        // The view model handles OpenSource by opening the current item's
                        // sourceUrl, and does nothing if no item is loaded.
                        ActionButton(
                            onClick = { component.onEvent(NewsDetailEvent.OpenSource) },
                            text = "Read original source ↗",
                            modifier = Modifier.fillMaxWidth(),
                            primary = false
                        )
                        Text(
                            text = "Independent editorial summary. The world image illustrates GTA VI; it is not a screenshot from this article. Image © Rockstar Games.",
                            style = AppTheme.caption,
                            color = AppTheme.muted
                        )
                        // Leaves extra space after the last text so it does not sit flush with the
                        // end of the scroll.
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

// Compiled-form entry (composer a1.x_2) that compiled callers use; it draws nothing, NewsDetailScreen above runs.
fun NewsDetailScreen(component: NewsDetailComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
