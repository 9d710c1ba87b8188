/*
 * Ties a coroutine Job to an Android Lifecycle. start() registers this object as an observer and
 * stop() removes it. A destroy event that arrives while it is registered cancels the job.
 * awaitLifecycle defers to LifecycleAwaits.await and passes the suspension marker through
 * unchanged.
 */
package app.imaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import app.services.LifecycleAwaits;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class LifecycleBinding implements Startable, DefaultLifecycleObserver {

    public final Lifecycle lifecycle;

    public final Job job;



    public LifecycleBinding(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void start() {
        lifecycle.addObserver(this);
    }


    @Override
    public final void stop() {
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Cancels the job with no cause once the owner is destroyed.
        job.cancel(null);
    }


    @Override
    public final Object awaitLifecycle(Continuation continuation) {
        Object result = LifecycleAwaits.await(this.lifecycle, continuation);
        // A suspended await returns the marker as is; any completed result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
