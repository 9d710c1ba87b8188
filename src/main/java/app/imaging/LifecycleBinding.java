package app.imaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

import app.concurrency.ChannelPipeline;
import app.imageutil.LifecycleContinuation;
import app.services.LifecycleAwaits;

import coroutines.impl.CoroutineSingletons;

import kotlin.Unit;

public final class LifecycleBinding implements Startable, DefaultLifecycleObserver {

    public final u_2 lifecycle;

    public final ChannelPipeline job;



    public LifecycleBinding(u_2 lifecycle, ChannelPipeline job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void start() {
        lifecycle.a(this);
    }


    @Override
    public final void stop() {
        lifecycle.f(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destroying the owner cancels the job, so work tied to this lifecycle does not outlive
        // it.
        job.cancel(null);
    }


    @Override
    public final Object awaitLifecycle(LifecycleContinuation continuation) {
        Object result = LifecycleAwaits.await(this.lifecycle, continuation);
        // A suspended result is passed through so the caller suspends. Any other result completes
        // with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
