package app.pipeline;

import common.Phase;
import pipelines.PhasedPipeline;

/**
 * Pipeline with the Before, State, Monitoring, Engine and Receive phases.
 */
public final class IncomingPhases extends PhasedPipeline {

    public static final Phase beforePhase = new Phase("Before");

    public static final Phase statePhase = new Phase("State");

    public static final Phase monitoringPhase = new Phase("Monitoring");

    public static final Phase enginePhase = new Phase("Engine");

    public static final Phase receivePhase = new Phase("Receive");

    public IncomingPhases() {
        // Phases run in this array order; moving one changes where it falls relative to the
        // others.
        super(new Phase[] {beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase});
    }

    @Override
    public final boolean isEnabled() { return this.enabled; }

    /**
     * Always true, so isEnabled never reports this pipeline as off.
     */
    public final boolean enabled = true;
}
