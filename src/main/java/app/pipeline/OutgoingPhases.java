package app.pipeline;

import common.Phase;
import pipelines.PhasedPipeline;

/**
 * Pipeline with the Before, State, Transform, Render and Send phases.
 */
public final class OutgoingPhases extends PhasedPipeline {

    public static final Phase beforePhase = new Phase("Before");

    public static final Phase statePhase = new Phase("State");

    public static final Phase transformPhase = new Phase("Transform");

    public static final Phase renderPhase = new Phase("Render");

    public static final Phase sendPhase = new Phase("Send");

    /**
     * Phases run in this array order; moving one changes where it falls relative to the others.
     */
    public OutgoingPhases() { super(new Phase[] {beforePhase, statePhase, transformPhase, renderPhase, sendPhase}); }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Always true, so isEnabled never reports this pipeline as off.
     */
    public final boolean enabled = true;
}
