/*
 * Contract for building a ScopeHolder animation from a MeasurePolicy vector converter.
 */
package app.animation;

public interface SpecProvider {

    ScopeHolder getSpec(MeasurePolicy vectorizer);

}
