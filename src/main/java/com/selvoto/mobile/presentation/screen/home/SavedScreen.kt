package com.selvoto.mobile.presentation.screen.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.CompanionCatalog
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.news.NewsItemCard
import com.selvoto.mobile.presentation.screen.news.OnItemClicked
import com.selvoto.mobile.presentation.screen.news.OnReadOriginal
import com.selvoto.mobile.presentation.screen.news.OnToggleBookmark
import entity.EntitySaveRow

/**
 * Only "Places", "Following" and "Stories" are special-cased. "All" and any other name show
 * entities that are saved or followed; "Places" needs an entity saved and a LOCATION; "Stories"
 * shows no entities.
 */
fun savedEntities(library: CompanionLibrary, filter: String): List<CompanionEntity> = CompanionCatalog.entities.filter { entity ->
    when (filter) {
        "Places" -> entity.id in library.saved && entity.kind == EntityKind.LOCATION
        "Following" -> entity.id in library.followed
        "Stories" -> false
        else -> entity.id in library.saved || entity.id in library.followed
    }
}

/** The saved library (source Compose of the compiled showSavedEntityFeed): saved and followed entities, then bookmarked stories. */
@Composable
fun SavedScreen(component: MainComponent, modifier: Modifier = Modifier) {
    val library by component.library.collectAsState()
    val news by component.newsComponent.state.collectAsState()
    var filter by rememberSaveable { mutableStateOf("All") }
    // Bookmarked news shows only under "All" or "Stories".
    val stories = news.allItems.filter { it.isBookmarked && filter in listOf("All", "Stories") }
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(listOf("All", "Places", "Following", "Stories")) { name -> FilterChip(filter == name, { filter = name }, { Text(name) }) }
            }
        }
        items(savedEntities(library, filter), key = { it.id }) { entity ->
            EntitySaveRow(entity, entity.id in library.saved, { component.openEntity(entity.id) }, { component.saveEntity(entity.id) }, Modifier.padding(horizontal = 20.dp))
        }
        items(stories, key = { it.id }) { item ->
            NewsItemCard(
                item,
                onOpen = { component.newsComponent.onEvent(OnItemClicked(item.id)) },
                onSave = { component.newsComponent.onEvent(OnToggleBookmark(item.id)) },
                onSource = { component.newsComponent.onEvent(OnReadOriginal(item.id)) },
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }
    }
}
