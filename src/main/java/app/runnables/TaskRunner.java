/*
 * Runs one of many unrelated small jobs chosen by taskKind, casting payload to the type that kind
 * expects, so each kind must be paired with a matching payload or run fails with
 * ClassCastException. Most kinds act once on state held by the payload object. Kind 8 re-posts
 * this same runner on every animation frame until scrolling stops, and kind 16 first removes its
 * own pending posts from the view. Kinds 9, 14 and 15 delegate to private helpers that share the
 * same payload, and any kind outside 0 to 27 treats the payload as a Worker and runs it.
 */
package app.runnables;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.actions.ViewTask;
import app.adlog.AdLogger;
import app.ads.AdInitShim;
import app.ads.AdLoadListener;
import app.ads.AdLoaderStub;
import app.ads.AdManagerShim;
import app.apiclient.ApiConnection;
import app.apiclient.ConnectionCallbacksImpl;
import app.apiclient.SignInCallbacks;
import app.apiclient.SignInResponse;
import app.appset.AppSetIdStore;
import app.callbacks.CallbackRef;
import app.clients.ClientHandle;
import app.collections.AddingIterator;
import app.collections.LinkedIterableMap;
import app.collections.MapIterator;
import app.compat.ViewCompatFields;
import app.connection.ConnectionClient;
import app.connection.ConnectionOutcome;
import app.connection.ConnectionOutcomes;
import app.connection.ConnectionTask;
import app.connection.ServiceConnectionHandler;
import app.constraints.ConstraintsTracker;
import app.coroutine.LayoutParams;
import app.coroutine.Strings;
import app.executors.MainExecutor;
import app.futures.ListenableResult;
import app.holders.SlotHolder;
import app.installations.IdTaskSource;
import app.lifecycle2.CommonUtils;
import app.listeners.Subscription;
import app.loading.ConfigHolder;
import app.remoteconfig.BackoffMetadata;
import app.remoteconfig.ConfigFetchScheduler;
import app.results.ConnectionResult;
import app.room.Database;
import app.room.InvalidationState;
import app.room.TableObserver;
import app.scrolling.AutoScroller;
import app.scrolling.ScrollAnimation;
import app.services.ConnectionRegistry;
import app.services.PendingCall;
import app.services.ServiceConnectionManager;
import app.sqlite.SqliteDatabaseWrapper;
import app.taskcore.CallbackHolder;
import app.taskcore.PendingTask;
import app.taskcore.TaskCallback;
import app.tasks.BaseFeed;
import app.widgets.OverflowPresenter;
import app.widgets.PopupListView;
import app.work.FailureResult;
import app.work.Logger;
import app.work.RetryResult;
import app.work.WorkResult;
import app.workimpl.WorkManagerHandle;
import app.workmodel.WorkSpec;

import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.yv1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selvoto.mobile.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run; it is fixed at construction, so one instance performs the same
     * job each time it runs.
     */
    public final int taskKind;
    /**
     * The object the chosen branch works on; its required type depends on taskKind.
     */
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.taskKind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind-23 runner with the callbacks as its payload.
     */
    public TaskRunner(SignInResponse response, SignInCallbacks callbacks) {
        this.taskKind = 23;
        this.payload = callbacks;
    }

    @Override
    public void run() {
        // Each case casts payload on its own. Ending with break or with return both simply end
        // run.
        switch(this.taskKind) {
            case 0: {
                // process() runs on whatever thread executes this runner.
                BaseFeed feed = (BaseFeed) this.payload;
                Thread.currentThread();
                feed.process();
                break;
            }
            case 1: {
                ContentHashMonitor monitor = (ContentHashMonitor) this.payload;
                // Proceeds only when monitoring is enabled, the monitor is inactive or not
                // visible, and sm.b.r() returns true. The lock keeps two runners from creating two
                // hash threads for one monitor.
                if (monitor.enabled && (!monitor.isActive() || !monitor.isVisible()) && (Boolean) sm.b.r()) {
                    synchronized(monitor.lock) {
                        // With no main looper, nothing is started.
                        if (Looper.getMainLooper() != null) {
                            // The hash thread is created lazily, once per monitor, and later runs
                            // reuse it.
                            if (monitor.hashThread == null) {
                                monitor.hashThread = new pi_2();
                            }

                            pi_2 hashThread = monitor.hashThread;
                            startThread: {
                                // The d flag is tested and set under hashThread.i, so only the
                                // first caller reaches start(). Starting a Thread a second time
                                // would throw IllegalThreadStateException, and the labeled break
                                // jumps past that call.
                                synchronized(hashThread.i) {
                                    if (hashThread.d) {
                                        int level = LogLevels.current;
                                        AdLogger.debug("Content hash thread already started, quitting...");
                                        break startThread;
                                    }

                                    hashThread.d = true;
                                }

                                hashThread.start();
                            }
                            int level = LogLevels.current;
                            // This is logged even when the thread was already running, because the
                            // labeled break skips only start().
                            AdLogger.info("start fetching content...");
                        }
                    }
                }
                break;
            }
            case 2: {
                androidx.fragment.app.d_2 dialog = (androidx.fragment.app.d_2) this.payload;
                dialog.u.onDismiss(null);
                break;
            }
            case 3: {
                androidx.fragment.app.e fragment = (androidx.fragment.app.e) this.payload;
                if (fragment.n != null) {
                    if (fragment.n == null) {
                        SlotHolder holder = new SlotHolder(2, false);
                        Object sentinel = androidx.fragment.app.e.t;
                        holder.first = sentinel;
                        holder.second = sentinel;
                        holder.third = sentinel;
                        holder.fourth = null;
                        fragment.n = holder;
                    }
                    fragment.n.getClass();
                }
                break;
            }
            case 4:
                ((androidx.fragment.app.k_2) this.payload).i();
                throw null;
            case 5: {
                Object pending;
                // The pending value is taken and d is reset to y_2.i in one section held under
                // lock a, so the swap is atomic for other code that holds a.
                synchronized(((androidx.lifecycle.y_2) this.payload).a) {
                    pending = ((androidx.lifecycle.y_2) this.payload).d;
                    ((androidx.lifecycle.y_2) this.payload).d = androidx.lifecycle.y_2.i;
                }

                androidx.lifecycle.y_2 liveData = (androidx.lifecycle.y_2) this.payload;
                MainExecutor.getInstance().delegate.getClass();
                // Dispatch must happen on the main thread; on any other thread this throws with
                // the "Cannot invoke setValue on a background thread" message.
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    String message = Strings.concat("Cannot invoke ", "setValue", " on a background thread");
                    throw new IllegalStateException(message);
                }

                // The counter e is bumped before c takes the new value, and every delivery below
                // happens after both steps.
                ++liveData.e;
                liveData.c = pending;
                // f marks a dispatch in progress. A nested run during a dispatch only sets g,
                // which makes the outer loop cut its walk short and start over with the newest
                // value.
                if (!liveData.f) {
                    liveData.f = true;

                    do {
                        liveData.g = false;
                        LinkedIterableMap observers = liveData.b;
                        observers.getClass();
                        AddingIterator iterator = new AddingIterator(observers);
                        // The iterator is entered into observers.iterators with FALSE before the
                        // walk begins.
                        observers.iterators.put(iterator, Boolean.FALSE);

                        while(iterator.hasNext()) {
                            // Each observer is passed to a. If that call triggers a re-entrant
                            // dispatch, g turns true and the walk breaks, so it restarts from the
                            // first observer.
                            liveData.a((androidx.lifecycle.x_2) ((Map.Entry) iterator.next()).getValue());
                            if (liveData.g) {
                                break;
                            }
                        }
                    } while(liveData.g);

                    liveData.f = false;
                    return;
                }

                // This is reached re-entrantly during a dispatch; the outer do-while sees g and
                // repeats the observer walk.
                liveData.g = true;
                break;
            }
            case 6: {
                Context context = (Context) ((AppSetIdStore) this.payload).context;
                // -1 means no last-used time was recorded, and such an id never expires here.
                long lastUsed = AppSetIdStore.getPrefs(context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                if (lastUsed != -1L) {
                    // Expiry is the last-used time plus a fixed span in milliseconds; for example,
                    // a last use at 1,000 ms gives an expiry of 33,696,001,000 ms.
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }

                // Only an expired id is removed. The id and its last-used time are cleared from
                // two separately obtained preference stores, and a failed commit on one is logged
                // without stopping the other.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    if (!AppSetIdStore.getPrefs(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }

                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            }
            case 7: {
                ConfigFetchScheduler scheduler = (ConfigFetchScheduler) this.payload;
                boolean canFetch = false;
                // canFetch() is checked and fetching is set while the scheduler's monitor is held;
                // the nested synchronized on the same object re-enters without blocking.
                synchronized(scheduler) {
                    if (scheduler.canFetch()) {
                        canFetch = true;
                        synchronized(scheduler) {
                            scheduler.fetching = true;
                        }
                    }
                }

                if (canFetch) {
                    BackoffMetadata backoff = scheduler.metadata.getBackoff();
                    scheduler.clock.getClass();
                    Date now = new Date(System.currentTimeMillis());
                    // While the backoff window is still open, no request is made and
                    // scheduleRetry() is called instead.
                    if (now.before(backoff.backoffEndTime)) {
                        scheduler.scheduleRetry();
                    } else {
                        // The task built from primary and secondary is kept in tasks[0], so the
                        // follow-up Subscription of kind 7 receives that same task as combined.
                        Task[] tasks = new Task[1];
                        IdTaskSource source = (IdTaskSource) scheduler.idSource;
                        PendingTask primary = source.primaryTask();
                        PendingTask secondary = source.secondaryTask();
                        Task combined = tasks[0] = Tasks.f(primary, secondary).g(scheduler.executor, new com.google.firebase.remoteconfig.a_2(1, scheduler, primary, secondary));
                        Tasks.f(tasks).f(scheduler.executor, new Subscription(7, scheduler, combined));
                    }
                }
                break;
            }
            case 8: {
                AutoScroller scroller = (AutoScroller) this.payload;
                PopupListView target = scroller.target;
                ScrollAnimation animation = scroller.animation;
                // Once animating is false the runner stops re-posting itself, which ends the
                // scroll loop.
                if (scroller.animating) {
                    // A reset restarts the ramp: the start and delta clocks are set to now, the
                    // stop time is cleared to -1, and stopValue becomes 0.5.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        animation.startTime = currentTime;
                        animation.stopTime = -1L;
                        animation.deltaTime = currentTime;
                        animation.stopValue = 0.5F;
                    }

                    // The loop goes on while shouldAnimate() holds and no stop has fully ramped
                    // down. A stop time more than rampDownDuration in the past, or shouldAnimate()
                    // returning false, clears animating instead.
                    if (((animation.stopTime > 0L
                            && AnimationUtils.currentAnimationTimeMillis()
                            > animation.stopTime + animation.rampDownDuration)
                            || !scroller.shouldAnimate()
                            ? 0
                            : 1)
                            != 0) {
                        // On the first pass only, an ACTION_CANCEL is sent to the target so that
                        // it drops any touch gesture in progress before scrolling starts. The
                        // event is recycled right after use.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancel =
                                    MotionEvent.obtain(
                                            now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                            target.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        // A deltaTime of 0 means the animation was never started; a reset above
                        // always sets it to the current time first.
                        if (animation.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long time = AnimationUtils.currentAnimationTimeMillis();
                        float fraction = animation.getValueAt(time);
                        long elapsed = time - animation.deltaTime;
                        animation.deltaTime = time;
                        // elapsed is measured from the previous frame, and the fraction f is
                        // shaped by 4f - 4f², which is 0 at f = 0 and at f = 1 and peaks at 1 when
                        // f = 0.5. For example, 16 ms elapsed at f = 0.5 with targetVelocity 0.5
                        // scrolls 16 × 1 × 0.5 = 8, truncated to an int.
                        int deltaInt = (int) (elapsed * (fraction * 4.0F + -4.0F * fraction * fraction) * animation.targetVelocity);

                        scroller.listView.scrollListBy(deltaInt);
                        Field field = ViewCompatFields.cachedField;
                        // Re-posting this runner for the next animation frame is what drives the
                        // scroll; each frame repeats the checks above.
                        target.postOnAnimation(this);
                        break;
                    } else {
                        scroller.animating = false;
                        break;
                    }
                }

                return;
            }
            case 9:
                this.refreshInvalidation();
                break;
            case 10: {
                ServiceConnectionHandler handler = (ServiceConnectionHandler) this.payload;
                ConnectionClient client = handler.client;
                // The client is set to state 0 and the default outcome is logged with code 24
                // before the handler receives the same outcome.
                client.setState(0);
                ConnectionOutcome outcome = ConnectionOutcomes.DEFAULT;
                client.logResult(24, outcome);
                handler.onResult(outcome);
                break;
            }
            case 11: {
                PopupListView listView = (PopupListView) this.payload;
                // pendingHover is cleared first, so the drawable state is refreshed without it.
                listView.pendingHover = null;
                listView.drawableStateChanged();
                break;
            }
            case 12: {
                SearchView$SearchAutoComplete searchText = (SearchView$SearchAutoComplete) this.payload;
                // The keyboard request runs only while o is set and then clears it, so a repeated
                // run does nothing further.
                if (searchText.o) {
                    ((InputMethodManager) searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
                    searchText.o = false;
                }
                break;
            }
            case 13: {
                // If the menu view or its presenter is absent, nothing is shown.
                ActionMenuView menuView = ((Toolbar) this.payload).d;
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.B;
                    if (presenter != null) {
                        presenter.showOverflow();
                    }
                }
                break;
            }
            case 14:
                this.delegateWork();
                break;
            case 15:
                this.closeActive();
                break;
            case 16: {
                LayoutParams view = (LayoutParams) this.payload;
                // Removing its own pending posts first means a copy of this runner already queued
                // on the view does not fire a second time.
                view.removeCallbacks(this);
                MotionEvent event = view.lastMotionEvent;
                if (event != null) {
                    // Tool type 3 is a mouse and action 1 is ACTION_UP. For a mouse, an up or
                    // ACTION_HOVER_EXIT (10) ends the sequence; for any other tool only an up
                    // does.
                    boolean isMouse = event.getToolType(0) == 3;
                    int action = event.getActionMasked();
                    boolean finished = true;
                    if (!isMouse ? action != 1 : action != 10 && action != 1) {
                        finished = false;
                    }

                    if (!finished) {
                        // A hover move (7) or hover enter (9) is replayed as a hover move, and
                        // every other unfinished action is replayed as ACTION_MOVE (2); for
                        // example, a finger ACTION_DOWN (0) becomes a simulated move.
                        if (action != 7 && action != 9) {
                            action = 2;
                        } else {
                            action = 7;
                        }

                        LayoutParams host = (LayoutParams) this.payload;
                        // The last recorded event is replayed with the host's lastEventTime.
                        host.sendSimulatedEvent(event, action, host.lastEventTime, false);
                    }
                }
                break;
            }
            case 17: {
                ConfigHolder config = (ConfigHolder) this.payload;
                Activity activity = (Activity) config.host;
                View loadingView = (View) config.loadingView;
                // With no loading view there is nothing to resize.
                if (loadingView != null) {
                    // In picture-in-picture mode the view is handed to a ViewTask on the UI thread
                    // instead of being resized.
                    if (activity.isInPictureInPictureMode()) {
                        View pipView = (View) config.loadingView;
                        if (pipView != null) {
                            ((Activity) config.host).runOnUiThread(new ViewTask(1, config, pipView, false));
                        }
                    } else {
                        try {
                            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            if (lp != null) {
                                int resHeight = activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height);
                                // Height is the resource height capped at 60% of the screen
                                // height. For a 2000 px screen the cap is 1200, so a 900 px
                                // resource stays 900 while a 1500 px one becomes 1200.
                                int maxHeight = (int) ((float) CommonUtils.screenHeightPx(activity) * 0.6F);
                                lp.height = Math.min(resHeight, maxHeight);
                                // Screens wider than 640 dp get a fixed 640 dp width converted to
                                // pixels; narrower screens use -1, the match-parent width.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    lp.width = CommonUtils.dpToPx(activity, 640);
                                } else {
                                    lp.width = -1;
                                }

                                ((WindowManager) config.windowManager).updateViewLayout(loadingView, lp);
                            }
                        } catch (RuntimeException e) {
                            // Any runtime failure, such as a failed layout params cast or an
                            // updateViewLayout error, is logged rather than thrown.
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                break;
            }
            case 18: {
                ServiceConnectionManager impl = (ServiceConnectionManager) ((ConnectionTask) this.payload).manager;
                // Only a held service is unlinked and reported, while bound is cleared in either
                // case, so running this twice notifies only once.
                if (impl.service != null) {
                    Log.isLoggable("ServiceConnMgrImpl", 4);
                    IInterface iface = impl.service;
                    // The death recipient is unlinked before service is cleared, so no death
                    // notice arrives for a binder that has already been dropped.
                    iface.asBinder().unlinkToDeath(impl.deathRecipient, 0);
                    impl.service = null;
                    impl.notifyDisconnected();
                }

                impl.bound = false;
                break;
            }
            case 19: {
                Iterator iterator = ((ConnectionRegistry) this.payload).pendingCalls.values().iterator();

                // Each pending call is failed with code 4 and removed through the iterator,
                // leaving the collection empty.
                while(iterator.hasNext()) {
                    ((PendingCall) iterator.next()).fail(4);
                    iterator.remove();
                }
                break;
            }
            case 20:
                ((ApiConnection) this.payload).execute();
                break;
            case 21: {
                ClientHandle client = ((ApiConnection) ((CallbackRef) this.payload).target).client;
                // The disconnect reason is the client's class name followed by the signed-out
                // text.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            }
            // Reports a ConnectionResult with code 4 to the listener.
            case 22:
                ((ConnectionCallbacksImpl) this.payload).listener.onConnectionFailed(new ConnectionResult(4, null, null));
                break;
            case 23:
                throw null;
            case 24: {
                AdLoadListener listener = ((AdLoaderStub) this.payload).adLoader.listener;
                // With no listener the failure is dropped silently. Otherwise error code 1 is
                // reported, and a RemoteException is only logged.
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 25: {
                // Sends the same failure report as the previous case, but reads the listener
                // straight from the shim.
                AdLoadListener listener = ((AdManagerShim) this.payload).listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 26: {
                qq callback = ((AdInitShim) this.payload).initCallback;
                // When an init callback is present it receives an empty list; a RemoteException is
                // logged rather than thrown.
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.F1(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onComplete event.", e);
                    }
                }
                break;
            }
            case 27: {
                jw remote = (jw) this.payload;
                // A null payload skips the remote call, and a RemoteException from v(1) is only
                // logged.
                if (remote != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remote.v(1);
                    } catch (RemoteException e) {
                        AdLogger.error("#007 Could not call remote method.", e);
                    }
                }
                break;
            }
            default: {
                // Any unlisted kind runs the payload as a Worker. The result of doWork() goes to
                // worker.o.j, and any Throwable, errors included, goes to worker.o.k, so nothing
                // escapes run.
                Worker worker = (Worker) this.payload;

                try {
                    WorkResult result = worker.doWork();
                    worker.o.j(result);
                } catch (Throwable t) {
                    worker.o.k(t);
                }
            }
        }

    }

    /**
     * Consumes one pending refresh request and gathers the ids of modified tables while the read
     * side of closeLock is held, which keeps out any thread holding its write side for the whole
     * scan. Observers are visited only after the lock is released.
     */
    private void refreshInvalidation() {
        Lock readLock = ((InvalidationState) this.payload).database.closeLock.readLock();
        Set invalidated = null;

        try {
            try {
                readLock.lock();

                // An uninitialized tracker skips the scan, and the outer finally still unlocks.
                if (!((InvalidationState) this.payload).ensureInitialized()) {
                    return;
                }

                // compareAndSet consumes the request atomically; when several runs are queued for
                // one request, only one of them scans and the rest return.
                if (!((InvalidationState) this.payload).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }

                // An open transaction on the writable database defers the scan. pendingRefresh is
                // already false at this point, so a later request must set it again.
                if (((SQLiteDatabase) ((InvalidationState) this.payload).database.openHelper.getWritableDatabase().database).inTransaction()) {
                    return;
                }

                Database database = ((InvalidationState) this.payload).database;
                // With write-ahead logging, the query and cleanup run inside an explicit
                // transaction that is committed only if collecting succeeds; endTransaction in the
                // finally block rolls it back otherwise.
                if (database.writeAheadLoggingEnabled) {
                    SqliteDatabaseWrapper writable = database.openHelper.getWritableDatabase();
                    writable.beginTransaction();

                    try {
                        invalidated = this.collectInvalidatedTableIds();
                        writable.setTransactionSuccessful();
                    } finally {
                        writable.endTransaction();
                    }
                } else {
                    invalidated = this.collectInvalidatedTableIds();
                }
            } catch (IllegalStateException e) {
                // A closed or failing database is logged rather than thrown, leaving invalidated
                // null so that no observers are visited.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            } catch (SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            readLock.unlock();
        }

        // Observers are visited only when at least one table id came back, and the walk holds the
        // observer map's lock.
        if (invalidated != null && !invalidated.isEmpty()) {
            LinkedIterableMap observers = ((InvalidationState) this.payload).observerMap;
            synchronized(observers) {
                MapIterator iterator = (MapIterator) ((InvalidationState) this.payload).observerMap.iterator();
                if (iterator.hasNext()) {
                    TableObserver observer = (TableObserver) ((Map.Entry) iterator.next()).getValue();
                    observer.getClass();
                    throw null;
                }
            }
        }

    }

    /**
     * Reads every row flagged invalidated = 1 and collects the integer in its first column as a
     * table id, closing the cursor even if reading fails. cleanupStatement runs only when
     * something was found, so an unchanged database gets no extra write. An empty set means no
     * table changed.
     */
    public HashSet collectInvalidatedTableIds() {
        HashSet tableIds = new HashSet<>();
        Cursor cursor = ((InvalidationState) this.payload).database
                .query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!tableIds.isEmpty()) {
            ((InvalidationState) this.payload).cleanupStatement.execute();
        }
        return tableIds;
    }

    /**
     * Resolves the worker named in the input data, checks its constraints, and either starts it or
     * completes r with a failure or a retry. Every path ends in exactly one r.j call, except a
     * successful startWork, whose outcome is left to the listener added on its future.
     */
    private void delegateWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
        String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        if (TextUtils.isEmpty(className)) {
            Logger.get().error(ConstraintTrackingWorker.t, "No worker to delegate to.");
            worker.r.j(new FailureResult());
        } else {
            // The created delegate is stored in worker.s before the null check, so a failed
            // creation leaves s null.
            worker.s = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.o);
            if (worker.s == null) {
                Logger logger = Logger.get();
                String tag = ConstraintTrackingWorker.t;
                logger.debug();
                worker.r.j(new FailureResult());
            } else {
                WorkSpec workSpec = WorkManagerHandle.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                // A missing work spec for this worker's id fails the work instead of retrying it.
                if (workSpec == null) {
                    worker.r.j(new FailureResult());
                } else {
                    ConstraintsTracker tracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                    // The tracker is loaded with only this worker's spec and then queried with
                    // this worker's id.
                    tracker.replace(Collections.singletonList(workSpec));
                    if (tracker.areAllConstraintsMet(worker.getId().toString())) {
                        Logger logger = Logger.get();
                        String tag = ConstraintTrackingWorker.t;
                        logger.debug();

                        try {
                            ListenableResult future = worker.s.startWork();
                            // The delegate's future is observed on the background executor by a
                            // yv1 listener that holds both the worker and the future.
                            future.addListener(new yv1(21, worker, future, false), worker.getBackgroundExecutor());
                        } catch (Throwable t) {
                            Logger errorLogger = Logger.get();
                            tag = ConstraintTrackingWorker.t;
                            errorLogger.debug(new Throwable[]{t});
                            // Under lock p, a start failure becomes a retry when q is set and a
                            // failure otherwise.
                            synchronized(worker.p) {
                                if (worker.q) {
                                    Logger.get().debug();
                                    worker.r.j(new RetryResult());
                                } else {
                                    worker.r.j(new FailureResult());
                                }
                            }
                        }
                    } else {
                        Logger logger = Logger.get();
                        String tag = ConstraintTrackingWorker.t;
                        logger.debug();
                        // Unmet constraints request a retry rather than failing the work.
                        worker.r.j(new RetryResult());
                    }

                }
            }
        }
    }

    /**
     * The callback is read once into a local, so the null check and the call use the same
     * reference, and the call runs while holder.lock is held.
     */
    private void closeActive() {
        CallbackHolder holder = (CallbackHolder) this.payload;
        synchronized(holder.lock) {
            TaskCallback callback = (TaskCallback) holder.callback;
            if (callback != null) {
                callback.onTaskDone();
            }
        }
    }
}
