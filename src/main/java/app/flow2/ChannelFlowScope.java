/*
 * A NavConfig that carries a TriFunction alongside the upstream flow. create copies it with a new
 * context, capacity and overflow policy, keeping the same function and flow. collectTo runs a
 * LatestCollectBlock for the given collector through CoroutineLauncher.scoped. It returns
 * COROUTINE_SUSPENDED if that call suspends and Unit otherwise.
 */
package app.flow2;

import app.coroutines.ResumeContinuation;
import kotlinx.coroutines.channels.BufferOverflow;
import coroutinex.CoroutineLauncher;
import flows.DataFlow;
import functions.TriFunction;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import ph.h_2;

public final class ChannelFlowScope extends NavConfig {

    public ChannelFlowScope(TriFunction scope, DataFlow producer, CoroutineContext context, int capacity, BufferOverflow block) {
        super(producer, context, capacity, block); this.scope = (sg.i) scope;
    }

    @Override
    public final PreviewConfig create(CoroutineContext context, int capacity, BufferOverflow block) {
        return new ChannelFlowScope((TriFunction) this.scope, this.flow, context, capacity, block);
    }

    @Override
    public final Object collectTo(h_2 scope, ResumeContinuation context) {
        Object obj = CoroutineLauncher.scoped(new LatestCollectBlock(this, scope, null), context);
        return obj == rg.a_2.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final sg.i scope;

}
