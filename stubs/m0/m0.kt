// Stand-in for the restart lambda that compiled-form code names `m0.m_2` (the news item card's restart).
package m0

/** Restart of showNewsItemCard: re-invokes it. */
class m_2(
    @JvmField val item: com.selvoto.mobile.domain.model.NewsItem,
    @JvmField val onOpen: Function0<Unit>,
    @JvmField val onSave: Function0<Unit>,
    @JvmField val onSource: Function0<Unit>,
    @JvmField val modifier: o1.r_2,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        app.map.showNewsItemCard(item, onOpen, onSave, onSource, modifier, composer as a1.x_2, a1.m_2.F(changed or 1))
        return Unit
    }
}
