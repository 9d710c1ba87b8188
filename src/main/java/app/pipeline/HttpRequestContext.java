package app.pipeline;

import calls.ClientCall;
import http.Message;
import http.RequestMethod;
import http.RequestUrl;
import kotlin.coroutines.CoroutineContext;
import mh.b0_2;
import store.AttributeMap;

public interface HttpRequestContext extends Message, b0_2 {
    /**
     * Call this request belongs to.
     */
    ClientCall getCall();

    /**
     * Request method.
     */
    RequestMethod getMethod();

    /**
     * Request URL.
     */
    RequestUrl getUrl();

    /**
     * Coroutine context of the call.
     */
    @Override
    default CoroutineContext e() {
        // The coroutine context always comes from the owning call, so a request and its call share
        // one context.
        return getCall().e();
    }

    /**
     * Request's attributes.
     */
    AttributeMap getAttributes();
}
