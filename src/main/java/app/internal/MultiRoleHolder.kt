/*
 * MultiRoleHolder is one class whose behaviour depends on the integer kind fixed at construction
 * and on the untyped delegate it holds. Each secondary constructor picks a kind and fills delegate
 * with the object that the matching methods later cast back to. The methods do not check kind:
 * calling one whose cast does not fit the current delegate throws ClassCastException. Kind 28
 * builds a LifecycleHost that follows the lesser of two source stages, and handleLifecycleState
 * moves it there. The companion object holds two static helpers that take their inputs as
 * parameters.
 */
package app.internal

import access.NodeInfo
import access.NodeProviderApi26
import access.NodeProviderBase
import ads.QueryInfoSource
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase
import api.ApiClient
import app.compat.ViewControllerApi30
import app.delegate.ServiceDelegate
import app.platform.PlatformHelper
import blockstore.ParcelCodec
import blockstore.ResultBinder
import blockstore.StoreClient
import blockstore.StoreClientImpl
import blockstore.StoreService
import callback.ValueHook
import client.ClientCall
import collection.NodeList
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.e91
import com.google.android.gms.internal.ads.ik1
import com.google.android.gms.internal.ads.qf_2
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.ads.t00
import com.google.android.gms.internal.ads.u71
import com.google.android.gms.internal.ads.xl
import com.google.android.gms.internal.ads.ym
import com.google.android.gms.internal.play_billing.u_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.sessions.a1_2
import com.google.firebase.sessions.z0_2
import combine.ObserverCleanup
import compare.Comparisons
import component.ComponentContext
import component.ComponentSource
import composition.CompositionChecks
import coords.CoordinateMapper
import crash.CrashReporter
import crash.CrashUtils
import crash.ReportScheduler
import events.EventStoreHelper
import exec.BackgroundExecutors
import files.FileStore
import flags.FlagRegistry
import future.PendingResult
import geometry.PackedVelocity
import inject.InstanceSource
import inject.SourceRef
import java.io.File
import java.io.FileInputStream
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor
import lazylist.ListState
import lazylist.MeasureResult
import lifecycle.LifecycleHost
import lifecycle.LifecycleSource
import lifecycle.LifecycleStage
import lifecycle.StageObserver
import listener.QueryListener
import managed.ManagedValuesStore
import managed.ValuesOwner
import node.DepthSortedSet
import node.NodeOrder
import node.SortedNode
import observe.StageCallbackObserver
import org.json.JSONObject
import pointer.PointerChange
import pointer.PointerSample
import pointer.PointerSnapshot
import preconditions.Checks
import prefetch.PrefetchCallback
import profile.IndexedTask
import profile.InstallResultCallback
import provide.ValueSource
import query.QueryTask
import request.AdQueryRequest
import result.ActivityOutcome
import result.ResultCallback
import schedule.PrefetchHandle
import schema.SchemaKey
import settings.AppSettings
import setup.SetupTask
import snapshot.SnapshotFrame
import snapshot.SnapshotFrames
import store.StoreRequest
import tasks.CompletionStep
import tasks.SuccessStep
import tasks.TaskSource
import tracking.AxisVelocityTracker
import transitions.StageTransitions
import velocity.VelocityValue
import work.PreferenceEntry

/**
 * kind selects the branch taken by get() and toString(); delegate is a var so secondary
 * constructors can call this(kind, null) and then assign the real object.
 */
open class MultiRoleHolder(@JvmField val kind: Int, @JvmField var delegate: Any?) :
    InstanceSource,
    ComponentSource,
    ClientCall,
    InstallResultCallback,
    ResultCallback,
    SuccessStep,
    e91,
    ValueHook,
    CompletionStep,
    ValuesOwner,
    LifecycleSource
{

    // The client parameter is not kept; only the request is stored, and accept() casts delegate
    // back to StoreRequest.
    constructor(client: StoreClient, request: StoreRequest) : this(11, request)

    // The merged host is created here and stored in delegate before any transition runs, because
    // handleLifecycleState reads it from there.
    constructor(first: LifecycleSource, second: LifecycleHost) : this(28, null) {
        var initial = LifecycleStage.INITIALIZED
        val host = LifecycleHost()
        host.observers = emptySet()
        host.currentStage = initial
        delegate = host

        // firstState is DESTROYED only when first is already destroyed, otherwise INITIALIZED;
        // initial is then reused to hold the same choice for second.
        var firstState = if (first.getState() == LifecycleStage.DESTROYED) LifecycleStage.DESTROYED else initial
        if (second.currentStage == LifecycleStage.DESTROYED) {
            initial = LifecycleStage.DESTROYED
        }
        var secondState = initial
        // Moves the new host to the lesser starting stage; for example, if second is already
        // destroyed, initial is DESTROYED and the host is driven to destroy at once.
        handleLifecycleState(Comparisons.lesser(firstState, initial) as LifecycleStage)

        // Observers are registered only when neither source was destroyed at construction;
        // otherwise the host stays at whatever stage the call above set.
        if (firstState != LifecycleStage.DESTROYED && secondState != LifecycleStage.DESTROYED) {
            // Each observer stores its own source's new stage in the captured variable and
            // recomputes the host stage from both captured stages, so the host never runs ahead of
            // the slower source.
            val firstObserver = StageCallbackObserver { newState, _ ->
                firstState = newState
                handleLifecycleState(Comparisons.lesser(firstState, secondState) as LifecycleStage)
            }
            val secondObserver = StageCallbackObserver { newState, _ ->
                secondState = newState
                handleLifecycleState(Comparisons.lesser(secondState, firstState) as LifecycleStage)
            }
            first.addObserver(firstObserver)
            second.addObserver(secondObserver)

            // If the host is already destroyed once both observers are registered, they are
            // removed at once; otherwise an ObserverCleanup holding both source/observer pairs is
            // added to the host.
            if (host.currentStage == LifecycleStage.DESTROYED) {
                first.removeObserver(firstObserver)
                second.removeObserver(secondObserver)
            } else {
                host.addObserver(ObserverCleanup(first, firstObserver, second, secondObserver))
            }
        }
    }

    // Kinds without a branch here keep a null delegate.
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            6 -> {
                delegate = if (Build.VERSION.SDK_INT >= 28) {
                    PlatformHelper(11)
                } else {
                    PlatformHelper(12)
                }
            }
            9 -> {
                delegate = if (Build.VERSION.SDK_INT >= 26) {
                    // The provider receives this holder, so it can reach this object and its
                    // delegate.
                    NodeProviderApi26(this)
                } else {
                    NodeProviderBase(this)
                }
            }
            13 -> delegate = NodeList(null)
            14 -> delegate = HashSet<Any>()
            17 -> delegate = t00(1)
            24 -> delegate = DepthSortedSet(NodeOrder.byDepth)
            25 -> delegate = ConcurrentHashMap<Any, Any>(16)
            // A disposed store is kept but not entered; a live one may be entered only once, and a
            // second entry goes to CompositionChecks.fail before enter() is called again.
            26 -> {
                val store = ManagedValuesStore()
                delegate = store
                if (!store.disposed) {
                    if (store.entered) {
                        CompositionChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            // The third argument true gives access order, so iteration runs from least to most
            // recently accessed entry.
            27 -> delegate = LinkedHashMap<Any, Any>(0, 0.75f, true)
            else -> {}
        }
    }

    constructor(fileStore: FileStore) : this(29, null) {
        // readCachedSettings later opens this file; it is only named here and may not exist yet.
        delegate = File(fileStore.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(view: View) : this(7, null) {
        // On API 30 and up the controller also gets the view assigned to its view field after
        // construction.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(5, view)
            controller.view = view
            delegate = controller
        } else {
            delegate = ServiceDelegate(5, view)
        }
    }

    // The name parameter is not kept; sendCrashReports reads the reporter from the stored
    // scheduler.
    constructor(scheduler: ReportScheduler, name: String) : this(16, scheduler)

    companion object {

        @JvmStatic
        fun scheduleRequest(context: Context, request: AdQueryRequest, listener: QueryListener) {
            xl.a(context)
            if (ym.j.r() as Boolean) {
                val flag: sl = xl.Cc
                if (FlagRegistry.instance.values.get(flag) as Boolean) {
                    BackgroundExecutors.pool.execute(QueryTask(context, request, listener))
                    return
                }
            }
            ru(0, context, request.payload).n(listener)
        }

        @JvmStatic
        fun loadSnapshot(holder: MultiRoleHolder, index: Int): PrefetchHandle {
            val state = holder.delegate as ListState
            val snapshot: SnapshotFrame? = SnapshotFrames.current()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotFrames.enterUnobserved(snapshot)
            // Reads the measure result without registering a state read
            val result = try {
                state.measureState.value as MeasureResult
            } finally {
                // The restore runs in finally, so the snapshot frame and its read observer are put
                // back even if the read throws.
                SnapshotFrames.restore(snapshot, previous, readObserver)
            }
            // The PrefetchCallback carries the same index and measure result that were used to
            // schedule.
            return state.prefetcher.schedule(index, result.constraints, state.scope, PrefetchCallback(index, result))
        }
    }

    // A NullPointerException raised while building the banner query or reading its response is
    // passed to u71.k and returned, not thrown.
    override fun a(): PendingResult {
        val source = delegate as QueryInfoSource
        try {
            return source.buildQuery(source.adUnit, null, "BANNER", null, null, Bundle()).response.future() as PendingResult
        } catch (e: NullPointerException) {
            return u71.k(e)
        }
    }

    // Writes a Binder call by hand: interface token, a ResultBinder that reports back into
    // taskSource, then the request, and sends it as transaction code 12.
    override fun accept(client: Any?, source: Any?) {
        val apiClient: ApiClient = client as StoreClientImpl
        val taskSource = source as TaskSource
        val binder = ResultBinder(taskSource, 1)
        val service = apiClient.getService() as StoreService
        val request = delegate as StoreRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService")
        @Suppress("UNUSED_VARIABLE")
        val marker = ParcelCodec.marker
        parcel.writeStrongBinder(binder)
        // The int 1 before the request follows the usual AIDL layout for a non-null parcelable
        // argument; the order of writes must match what the service reads.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        service.sendTransaction(parcel, 12)
    }

    // Finishes the billing proxy activity on every path after forwarding the response code and
    // extras to the activity's receiver, if one is set.
    override fun onOfferFlowResult(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val outcome = result as ActivityOutcome
        val data = outcome.data
        val resultCode = outcome.resultCode
        var extras: Bundle? = if (data == null) null else data.extras
        // -1 is Activity.RESULT_OK; any other code gets an extras bundle created if missing and
        // error reason 134 plus a detail message naming the code.
        if (resultCode != -1) {
            if (extras == null) {
                extras = Bundle()
            }
            u_2.h("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode)
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            extras.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: " + resultCode
            )
        }
        val responseCode = u_2.e(data, "ProxyBillingActivityV2").a
        val receiver = activity.I
        if (receiver != null) {
            receiver.send(responseCode, extras)
        } else {
            u_2.h("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            u_2.h("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode)
        }
        activity.finish()
    }

    override fun addObserver(observer: StageObserver) {
        (delegate as LifecycleHost).addObserver(observer)
    }

    // Codes without a name, such as 9, give an empty message; only codes 6, 7 and 8 are logged as
    // errors, with data cast to a nullable Throwable, and every code is forwarded to the receiver.
    override fun reportResultCode(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    // The reporter is read from the scheduler before the null check; with null settings a
    // completed task holding null is returned and nothing is sent.
    override fun sendCrashReports(settings: Any?): Task<*> {
        val appSettings = settings as AppSettings?
        val reporter = (delegate as ReportScheduler).reporter
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Any?>(null)
        }
        // Otherwise the pending-report send and a worker submission on the common executor are
        // both passed as one list to Tasks.e.
        return Tasks.e(Arrays.asList(
            CrashReporter.sendPending(reporter),
            reporter.worker.submit(null, reporter.executors.common)
        ))
    }

    // The task argument is ignored; the delegate list is copied into a new ArrayList here, so
    // later changes to the delegate do not show in the returned result.
    override fun copyListResult(task: Task<*>): Any? {
        val list = ArrayList<Any?>()
        @Suppress("UNCHECKED_CAST")
        list.addAll(delegate as List<Any?>)
        return Tasks.forResult(list)
    }

    override fun removeObserver(observer: StageObserver) {
        (delegate as LifecycleHost).removeObserver(observer)
    }

    // Kind 8 wraps the session data from the SourceRef, kind 10 builds a SetupTask, and every
    // other kind takes the event-store branch and needs a ValueSource delegate.
    override fun get(): Any? {
        when (kind) {
            8 -> {
                val sessionData = (delegate as SourceRef).get() as a1_2
                return z0_2(sessionData)
            }
            10 -> {
                val context = (delegate as ComponentContext).context as Context
                val first = IndexedTask(19)
                val second = IndexedTask(18)
                return SetupTask(7, context, first, second)
            }
            else -> {
                val context = (delegate as ValueSource).get() as Context
                val schemaVersion = EventStoreHelper.schemaVersion
                return EventStoreHelper(schemaVersion, context, "com.google.android.datatransport.events")
            }
        }
    }

    override fun getState(): LifecycleStage {
        return (delegate as LifecycleHost).currentStage
    }

    // Attachment is checked before the set is touched; an unattached node goes to Checks.fail.
    fun add(node: SortedNode) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as DepthSortedSet).add(node)
    }

    fun onSessionEvent(id: Int, info: NodeInfo?, key: String?, extras: Bundle?) {}

    // Both axes must be above zero; NaN also fails, since the negated comparison is true for it.
    // Each axis limit is passed to its own tracker from the delegate, and the two results are
    // packed back into one Long.
    fun clampToRange(maximumVelocity: Long): Long {
        val trackers = delegate as t00
        if (!(VelocityValue.x(maximumVelocity) > 0.0f) || !(VelocityValue.y(maximumVelocity) > 0.0f)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maximumVelocity))
        }
        return PackedVelocity.pack(
            (trackers.b as AxisVelocityTracker).calculate(VelocityValue.x(maximumVelocity)),
            (trackers.c as AxisVelocityTracker).calculate(VelocityValue.y(maximumVelocity))
        )
    }

    fun findNodeAt(id: Int): NodeInfo? {
        return null
    }

    fun findNode(id: Int): NodeInfo? {
        return null
    }

    // Returns null both when the descriptor has no map and when the key is missing from it.
    fun getCached(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        @Suppress("UNCHECKED_CAST")
        val cache = delegate as ConcurrentHashMap<SerialDescriptor, Map<SchemaKey, Any>>
        val entries = cache.get(descriptor)
        val value = if (entries != null) entries.get(key) else null
        if (value == null) {
            return null
        }
        return value
    }

    // Moves the host from its current stage toward the given one, by stage ordinal
    fun handleLifecycleState(state: LifecycleStage) {
        // Transitions by target and current ordinal: target 0 runs create then destroy from 1 and
        // destroy from 2 to 4; target 2 runs create from 1 and stop from 3 or 4; target 3 runs
        // start from 1 or 2 and pauses from 4 only when RESUMED; target 4 runs resume from 1 to 3;
        // every other pair, including target 1, changes nothing.
        val host = delegate as LifecycleHost
        when (state.ordinal) {
            0 -> when (host.currentStage.ordinal) {
                1 -> {
                    StageTransitions.create(host)
                    StageTransitions.destroy(host)
                }
                2, 3, 4 -> StageTransitions.destroy(host)
            }
            2 -> when (host.currentStage.ordinal) {
                1 -> StageTransitions.create(host)
                3, 4 -> StageTransitions.stop(host)
            }
            3 -> when (host.currentStage.ordinal) {
                1, 2 -> StageTransitions.start(host)
                4 -> if (host.currentStage == LifecycleStage.RESUMED) {
                    host.onPause()
                }
            }
            4 -> when (host.currentStage.ordinal) {
                1, 2, 3 -> StageTransitions.resume(host)
            }
        }
    }

    // The class-wide lock serialises callers. For example, with stored 5 and maximumId 100 it
    // returns 5 and stores 6; with stored 150 it stores 6 in the transaction, then writes 1 and
    // returns 0; with nothing stored it reads 0, stores 1 and returns 0.
    fun getNextJobSchedulerIdInternal(maximumId: Int): Int {
        var nextId: Int
        synchronized(MultiRoleHolder::class.java) {
            val workDatabase = delegate as WorkDatabase
            workDatabase.c()
            val currentId = try {
                val stored = workDatabase.j().j("next_job_scheduler_id")
                nextId = 0
                val current = stored?.toInt() ?: 0
                // Wraps around instead of overflowing
                val following = if (current == Int.MAX_VALUE) 0 else current + 1
                workDatabase.j().o(PreferenceEntry(following, "next_job_scheduler_id"))
                workDatabase.h()
                current
            } finally {
                // f() runs in finally, so it follows c() even when the read or the write throws.
                workDatabase.f()
            }
            if (currentId >= 0 && currentId <= maximumId) {
                nextId = currentId
            } else {
                (delegate as WorkDatabase).j().o(PreferenceEntry(1, "next_job_scheduler_id"))
            }
        }
        return nextId
    }

    fun onTransaction(id: Int, action: Int, extras: Bundle?): Boolean {
        return false
    }

    // delegate keeps a snapshot of each pointer that was down after the last event. A pointer
    // first seen uses its own uptime and position as its previous values with previousDown false;
    // a known one maps its stored screen position through mapper, so previous and current
    // positions share local coordinates.
    fun produce(event: ik1, mapper: CoordinateMapper): qf_2 {
        val previous = delegate as NodeList
        val samples = event.e as List<*>
        val changes = NodeList(samples.size)
        val size = samples.size
        for (index in 0 until size) {
            val sample = samples[index] as PointerSample
            val id = sample.id
            val last = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (last == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                previousPosition = mapper.screenToLocal(last.screenPosition)
            }
            changes.put(
                sample.id,
                PointerChange(
                    sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown,
                    sample.kind, sample.history, sample.scrollDelta, sample.rawPosition
                )
            )
            val down = sample.down
            // A lifted pointer is dropped from the map, so its next appearance is treated as new.
            if (down) {
                previous.put(id, PointerSnapshot(sample.uptime, sample.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return qf_2(changes, event)
    }

    // Returns null when the file is missing or reading or parsing fails; the stream is passed to
    // closeOrLog in finally even when it was never opened.
    fun readCachedSettings(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var stream: FileInputStream? = null
        var settings: JSONObject? = null
        try {
            val settingsFile = delegate as File
            if (settingsFile.exists()) {
                stream = FileInputStream(settingsFile)
                val text = CrashUtils.readStream(stream)
                settings = JSONObject(text)
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            CrashUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    // Same attachment check as add; returns whatever the set's remove reports.
    fun remove(node: SortedNode): Boolean {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as DepthSortedSet).remove(node)
    }

    // Only kind 24 prints its delegate; every other kind uses the default Object text.
    override fun toString(): String {
        return when (kind) {
            24 -> (delegate as DepthSortedSet).toString()
            else -> super.toString()
        }
    }
}
