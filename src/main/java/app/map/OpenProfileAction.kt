/*
 * Defines the click action of an entity profile, which calls one of two MainComponent methods,
 * chosen by kind, with the entity's id or its source URL.
 */
package app.map

import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.presentation.screen.main.MainComponent

/** Click on an entity profile: kind 0 opens [entity]'s own profile, any other kind its original source. */
class OpenProfileAction(val component: MainComponent, val entity: CompanionEntity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) component.openEntity(entity.id) else component.openSource(entity.sourceUrl)
    }
}
