/*
 * Defines an item-content class that captures the entities, component, library and kind. Its
 * four-argument invoke reads none of them and returns Unit for every index.
 */
package app.map

import com.selvoto.mobile.presentation.screen.main.MainComponent

/**
 * The entity search results' item content ([kind] 0): for item scope and index, the save row of that
 * entity of [entities], opened and saved through [component], marked while [library] holds it. On the
 * plain composer it draws nothing; the readable EntitySearchScreen draws these rows.
 */
class EntityListLambda(
    @JvmField val entities: List<*>,
    @JvmField val component: MainComponent,
    @JvmField val library: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
