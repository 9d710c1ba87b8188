package app.pipeline;

import calls.ClientCall;
import http.Message;
import http.RequestMethod;
import http.RequestUrl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import store.AttributeMap;

public interface HttpRequestContext extends Message, CoroutineScope {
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
    default CoroutineContext getCoroutineContext() {
        // The coroutine context always comes from the owning call, so a request and its call share
        // one context.
        return getCall().e();
    }

    /**
     * Request's attributes.
     */
    AttributeMap getAttributes();
}
