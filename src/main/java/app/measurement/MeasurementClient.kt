/*
 * Exposes a MeasurementManagerApi through futures. Each method builds a fresh scope on the default
 * dispatcher, starts one task that makes a single manager call with its arguments unchanged, and
 * converts that task into a ResultFuture. The only shared state is the manager; no scope is kept,
 * so nothing in this class cancels work once it has started.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

import app.adservices.DeletionRequest
import app.adservices.MeasurementManagerApi
import app.adservices.WebSourceRequest
import app.adservices.WebTriggerRequest

import app.concurrent.ResultFuture

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatchersHelper

import app.futures.FutureHelper

/**
 * Runs each measurement manager call in a new coroutine and hands it back as a future.
 */
class MeasurementClient(val mMeasurementManager: MeasurementManagerApi) {

    /**
     * The future carries Unit, so it only signals that the deletion call has finished.
     */
    fun deleteRecords(deletionRequest: DeletionRequest): ResultFuture<Unit> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        val future = CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.deleteRegistrations(deletionRequest)
        }

        return FutureHelper.toFuture(future)
    }

    /**
     * Returns the manager's API status integer as-is; this class does not interpret its value.
     */
    fun getStatus(): ResultFuture<Int> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        return FutureHelper.toFuture(CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.getMeasurementApiStatus()
        })
    }

    /**
     * The input event may be null and is forwarded unchanged along with the source URI.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ResultFuture<Unit> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        val future = CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.registerSource(attributionSource, event)
        }

        return FutureHelper.toFuture(future)
    }

    fun registerTrigger(trigger: Uri): ResultFuture<Unit> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        val future = CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.registerTrigger(trigger)
        }

        return FutureHelper.toFuture(future)
    }

    fun registerWebSource(request: WebSourceRequest): ResultFuture<Unit> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        return FutureHelper.toFuture(CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.registerWebSource(request)
        })
    }

    fun registerWebTrigger(request: WebTriggerRequest): ResultFuture<Unit> {
        val scope = CoroutineLauncher.createScope(DispatchersHelper.defaultDispatcher)
        val future = CoroutineLauncher.startAsync(scope) {
            mMeasurementManager.registerWebTrigger(request)
        }

        return FutureHelper.toFuture(future)
    }
}
