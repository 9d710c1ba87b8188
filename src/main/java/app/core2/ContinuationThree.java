/*
 * Continuation state object for EventUploader.uploadEvent: on resume it stores the result, sets
 * the top bit of label, and calls uploadEvent with a null first argument and itself.
 */
package app.core2;

import org.json.JSONException;

import continuations.SuspendingBase;

import com.amplitude.core.events.BaseEvent;

public final class ContinuationThree extends SuspendingBase {

    public final EventUploader owner;

    public ContinuationThree(EventUploader eventUploader, SuspendingBase suspendingBase) {
        super(suspendingBase);
        this.owner = eventUploader;
    }

    public Object result;

    public int label;

    public EventUploader helper;
    public BaseEvent request;

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.uploadEvent(null, this);
    }
}
