/*
 * A Ktor pipeline whose five phases are registered in the order the constructor lists them, so
 * Before interceptors run first and Receive interceptors run last. The phase objects are static,
 * so all instances share them. getDevelopmentMode always returns true because enabled is fixed at
 * true.
 */
package app.pipeline;

import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.Pipeline;

/**
 * Pipeline with the Before, State, Monitoring, Engine and Receive phases.
 */
public final class IncomingPhases extends Pipeline {

    public static final PipelinePhase beforePhase = new PipelinePhase("Before");

    public static final PipelinePhase statePhase = new PipelinePhase("State");

    public static final PipelinePhase monitoringPhase = new PipelinePhase("Monitoring");

    public static final PipelinePhase enginePhase = new PipelinePhase("Engine");

    public static final PipelinePhase receivePhase = new PipelinePhase("Receive");

    public IncomingPhases() {
        super(new PipelinePhase[] {beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase});
    }

    @Override
    public final boolean getDevelopmentMode() { return this.enabled; }

    public final boolean enabled = true;
}
