/*
 * Holds function classes that capture arguments for composable calls. CompanionLambdas and
 * NewsFeedContent do nothing with what they capture, while the two restart classes call their
 * composable again with every captured value.
 */
package app.map

import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.presentation.screen.main.MainComponent

/** Compiled-form merged slot lambdas of the companion screens (divider, spacer), picked by [kind]; they draw nothing. */
class CompanionLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as a1.x_2).R()
        return Unit
    }
}

/**
 * The compiled-form list content of the news feed (display list, wrapped list with ad slots, tab,
 * tab labels, timeline, component, news state) and of the saved feed (entities, bookmarked news,
 * news state, library, filter, component, settings). The plain list stand-in never calls it; the
 * readable NewsFeedScreen and SavedScreen lists are what run.
 */
class NewsFeedContent(
    @JvmField val first: List<*>,
    @JvmField val second: List<*>,
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val component: MainComponent,
    @JvmField val d: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = Unit
}

/** Restart of showEntityDetail: re-invokes it; [kind] 0 is the restart after an unknown id. */
class EntityDetailRestart(
    @JvmField val component: MainComponent,
    @JvmField val id: String,
    @JvmField val modifier: o1.r_2,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * force is not read, so the restart depends only on the captured values and the composer
     * passed in.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        // changed or 1 sets the lowest bit before the flags go to a1.m_2.F. For example, stored 6
        // becomes 7 and stored 7 stays 7.
        showEntityDetail(component, id, modifier, composer as a1.x_2, a1.m_2.F(changed or 1))
        return Unit
    }
}

/** Restart of showEntitySaveRow: re-invokes it. */
class EntitySaveRowRestart(
    @JvmField val entity: CompanionEntity,
    @JvmField val selected: Boolean,
    @JvmField val onOpen: Function0<Unit>,
    @JvmField val onSave: Function0<Unit>,
    @JvmField val modifier: o1.r_2,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Same scheme as EntityDetailRestart: all captured values are passed back unchanged, apart
     * from the flags gaining their lowest bit.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        showEntitySaveRow(entity, selected, onOpen, onSave, modifier, composer as a1.x_2, a1.m_2.F(changed or 1))
        return Unit
    }
}
