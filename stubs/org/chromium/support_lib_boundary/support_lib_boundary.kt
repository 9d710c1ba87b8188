// Stand-in for the WebView support library boundary interfaces (org.chromium.support_lib_boundary), shipped only inside androidx.webkit's AAR.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable

interface FeatureFlagHolderBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
}

interface WebMessageListenerBoundaryInterface : FeatureFlagHolderBoundaryInterface {
    fun onPostMessage(webView: WebView, message: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler)
}

interface WebMessageBoundaryInterface {
    val data: String?
    val ports: Array<InvocationHandler>
    val messagePayload: InvocationHandler
}

interface WebMessagePayloadBoundaryInterface {
    val type: Int
    val asString: String?
    val asArrayBuffer: ByteArray?
}

interface WebMessagePortBoundaryInterface

interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(factory: Callable<Any?>): Any?
}

interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface
