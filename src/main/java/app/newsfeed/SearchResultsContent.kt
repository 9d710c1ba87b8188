/*
 * Defines a list-content class that captures the search kind, results, query, selected kind,
 * component and library. Its invoke reads none of them and returns Unit.
 */
package app.newsfeed

import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.presentation.screen.main.MainComponent

/**
 * The compiled-form list content of the entity search: the query field, the kind chips and one
 * save row per entity in [results]. The plain list stand-in never calls it; the readable
 * EntitySearchScreen's list is what runs.
 */
class SearchResultsContent(
    @JvmField val kind: EntityKind?,
    @JvmField val results: List<CompanionEntity>,
    @JvmField val query: Any?,
    @JvmField val selectedKind: Any?,
    @JvmField val component: MainComponent,
    @JvmField val library: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}
