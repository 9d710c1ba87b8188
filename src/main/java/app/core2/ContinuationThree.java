package app.core2;

import org.json.JSONException;

import continuations.SuspendingBase;

import events.Event;

public final class ContinuationThree extends SuspendingBase {

    public final EventUploader owner;

    public ContinuationThree(EventUploader eventUploader, SuspendingBase suspendingBase) {
        super(suspendingBase);
        this.owner = eventUploader;
    }

    public Object result;

    public int label;

    public EventUploader helper;
    public Event request;

    @Override
    public final Object invokeSuspend(Object object) throws JSONException {
        result = object;
        label |= Integer.MIN_VALUE;
        return owner.upload(null, this);
    }
}
