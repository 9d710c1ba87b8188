/*
 * Wraps one evidence card's source action as a plain function object holding its component and
 * fact.
 */
package li

import com.selvoto.mobile.domain.model.EvidenceFact
import com.selvoto.mobile.presentation.screen.main.MainComponent

/** The source action of an evidence fact card: opens [fact]'s source through [component]. */
class FactActionLambda(val kind: Int, val component: MainComponent, val fact: EvidenceFact) : () -> Unit {
    /**
     * fact.sourceUrl is read at call time and passed straight to component.openSource.
     */
    override fun invoke() = component.openSource(fact.sourceUrl)
}
