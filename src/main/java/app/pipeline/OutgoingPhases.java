/*
 * Builds a Ktor pipeline with five static phases in the constructor's order, so Before
 * interceptors run first and Send interceptors run last. Every instance shares the same phase
 * objects. getDevelopmentMode always reports true, since enabled is set to true and never changed.
 */
package app.pipeline;

import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.Pipeline;

/**
 * Pipeline with the Before, State, Transform, Render and Send phases.
 */
public final class OutgoingPhases extends Pipeline {

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");

    public static final PipelinePhase statePhase = new PipelinePhase("State");

    public static final PipelinePhase transformPhase = new PipelinePhase("Transform");

    public static final PipelinePhase renderPhase = new PipelinePhase("Render");

    public static final PipelinePhase sendPhase = new PipelinePhase("Send");

    public OutgoingPhases() { super(new PipelinePhase[] {beforePhase, statePhase, transformPhase, renderPhase, sendPhase}); }

    @Override
    public final boolean getDevelopmentMode() {
        return this.enabled;
    }

    public final boolean enabled = true;
}
