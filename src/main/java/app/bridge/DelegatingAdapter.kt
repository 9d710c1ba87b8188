/*
 * One adapter class stores a single untyped delegate and implements many unrelated callback
 * interfaces, each method casting that delegate to the type it needs. The constructor that built
 * an instance decides which methods can run without a ClassCastException: a Context delegate
 * serves a(), a ByteArray serves g(), an rk0 serves onPostMessage, and so on. Methods share no
 * state beyond the delegate and need no call order, only an instance whose delegate matches their
 * cast. A companion helper turns arc modes, times and points into the segment table used by the
 * arc constructor.
 */
package app.bridge

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.gms.internal.ads.bl0
import com.google.android.gms.internal.ads.cy
import com.google.android.gms.internal.ads.hg1
import com.google.android.gms.internal.ads.ho
import com.google.android.gms.internal.ads.jb
import com.google.android.gms.internal.ads.kb_2
import com.google.android.gms.internal.ads.ku0
import com.google.android.gms.internal.ads.ou0
import com.google.android.gms.internal.ads.p31
import com.google.android.gms.internal.ads.p91
import com.google.android.gms.internal.ads.rk0
import com.google.android.gms.internal.ads.v90
import com.google.android.gms.internal.ads.ya1
import com.google.android.gms.internal.ads.ze1
import com.google.android.gms.internal.ads.zn1
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import hc.o_2
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import k.b0_2
import kotlin.text.Charsets
import app.coroutine.y1_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import q.a1_2
import app.animation.q_2
import app.animation.r_2
import app.animation.y_2
import app.bridge.f_2
import app.bridge.l_2

/**
 * The primary constructor keeps whatever object it is given; the secondary constructors only
 * choose or build that object.
 */
class DelegatingAdapter(val delegate: Any?) : WebMessageListenerBoundaryInterface,
    jb,
    ba.h_2,
    mb.a_2,
    ua.h_2,
    mb.f_2,
    p91,
    ib.c_2,
    rb.g_2,
    q_2 {

    /**
     * Only the request is kept and the client argument is discarded, so accept later writes this
     * request into its parcel.
     */
    constructor(client: fb.a_2?, request: ra.b_2?) : this(request)

    /**
     * The kind code selects the delegate: 4, 18, 19 and 20 build specific objects, 19 nests an
     * adapter made with kind 20, and every other value, negatives included, falls back to an empty
     * AtomicReference.
     */
    constructor(kind: Int) : this(
        when (kind) {
            4 -> c1.e(arrayOfNulls<c0.j_2>(16))
            18 -> AtomicInteger(0)
            19 -> DelegatingAdapter(20)
            20 -> mb.n_2()
            else -> AtomicReference<Any?>(null)
        }
    )

    /**
     * The segment table is computed once here; buildArcs decides row sizes and modes.
     */
    constructor(arcModes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(buildArcs(arcModes, times, points))

    /**
     * The view is wrapped in ze1 and stored in the d field of a fresh a1_2, which wrapKeyListener
     * and setCallbackEnabled read back later.
     */
    constructor(view: k.n_2) : this(a1_2().also { it.d = ze1(view) })

    constructor(runnable: Runnable) : this(CopyOnWriteArrayList<Any?>()) {
        HashMap<Any?, Any?>()
    }

    constructor(view: b0_2) : this(s4.g_2(view))

    /**
     * The stream is wrapped for UTF-8 decoding; flushBuffer expects a delegate built by this
     * constructor.
     */
    constructor(stream: InputStream) : this(ni.k_2(stream, Charsets.UTF_8))

    override fun a(): Any? {
        return HsdpDeepLinkServiceFactory.`_lambda$createInternal$1`(delegate as Context)
    }

    /**
     * Builds the parcel in a fixed order that the receiving side reads back: interface token, the
     * callback binder that completes completionSource, then a presence flag of 0 for a null
     * request, or 1 followed by the request's own fields. The finished parcel goes to R on the
     * client's service object together with 13.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val clientImpl = client as fb.d_2
        val completionSourceImpl = completionSource as mb.g_2
        val callback = fb.f_2(completionSourceImpl, 2)
        val options = clientImpl.s() as fb.e
        val request = delegate as ra.b_2?

        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService")
        fb.c_2.a
        parcel.writeStrongBinder(callback)
        // The flag lets the reader tell an absent request from a present one; writing the request
        // without it would shift every later field.
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        options.R(parcel, 13)
    }

    /**
     * Non-numeric listeners come back wrapped in s4.e. Already-wrapped and numeric listeners are
     * returned unchanged, so wrapping never nests, and null passes through as null.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
             val config = (delegate as a1_2).d
             val typedConfig = config as ze1

             if (keyListener is s4.e) return keyListener
             if (keyListener == null) return null
             if (keyListener is NumberKeyListener) return keyListener
             return s4.e(keyListener)
        } else {
            return keyListener
        }
    }

    fun notifyVisibilityChanged(view: View, leftTopRightBottom: Int, visible: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged with a virtual id exists only from API 27,
        // so older devices get no call; the int is passed as that virtual child id.
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, leftTopRightBottom, visible)
        }
    }

    override fun d(): Any? {
        val peer = (delegate as rb.f_2).d()
        return pb.b_2(peer as pb.f_2)
    }

    /**
     * The returned task completes with null whether or not settings arrived; only a non-null
     * settings object triggers the controller calls below.
     */
    override fun e(appSetting: Any?): Task<*> {
        val appSettings = appSetting as pc.a_2?
        val delegateLocal = delegate as ze1
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.d(null)
        }

        val settingsController = delegateLocal.i
        val controller = settingsController as o_2
        o_2.a(controller)
        controller.m.u(null, controller.e_2.a)
        controller.q.c(null)
        return Tasks.d(null)
    }

    /**
     * Successful tasks, and tasks where h() is true, come back untouched. For a failure whose
     * exception is a ta.d_2, the status code picks the result: 43001, 43002, 43003 or 17 replace
     * the task with a new getAppSetIdInfo() call on the provider, while 43000 and 15 yield new
     * failed tasks with readable messages. Any other code or exception type returns the original
     * failed task; for example, code 17 asks the provider again, and code 99 returns the task as
     * it was.
     */
    override fun f(task: Task<*>): Any? {
        var task2: Task<*> = task
        val delegateLocal = delegate as hg1

        // Check if task is failed
        val failed = !task2.isSuccessful && !task2.h()

        if (failed) {
             val exceptionIsInstanta = task2.exception
             if (exceptionIsInstanta is ta.d_2) {
                 val status = exceptionIsInstanta.d
                 val code = status.d
                 if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                     val provider = delegateLocal.i_2 as eb.e
                     task2 = provider.getAppSetIdInfo()
                 } else if (code == 43000) {
                     return Tasks.c(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                 } else if (code == 15) {
                     return Tasks.c(Exception("The operation to get app set ID timed out. Please try again later."))
                 }
             }
        }
        return task2
    }

    /**
     * Writes a "params" object into a writer that is already open, so the caller must have
     * positioned it where a name is allowed.
     */
    @Throws(IOException::class)
    override fun g(jsonWriter: JsonWriter) {
        val writer = jsonWriter
        val sharedState = ba.i.b
        writer.name("params").beginObject()

        val body = delegate as ByteArray
        val length = body.size
        val encoded = Base64.encodeToString(body, 0)

        // Bodies under 10000 bytes are sent inline as Base64 (flag 0 is Base64.DEFAULT, which
        // inserts line breaks). Larger bodies are replaced by a digest of the encoded text, and
        // the field is dropped when the digest helper returns null. For example, a 12000-byte body
        // yields only bodydigest and bodylength 12000.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            val digest = ba.f_2.d(encoded, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // bodylength is the raw byte count, not the Base64 length, and is written in every branch.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    /**
     * The index is ignored; every position maps to the same delegate.
     */
    override fun get(index: Int): y_2 {
        return delegate as y_2
    }

    /**
     * The WebView support library reads these names to learn which message features this listener
     * accepts, including ArrayBuffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun h(event: kb_2) {
        (delegate as cy).b(event)
    }

    /**
     * Hands the backing array of the decoder's c buffer to the shared ni.e.c object; this works
     * only on an instance built from an InputStream.
     */
    fun flushBuffer() {
        val decoder = delegate as ni.k_2
        val state = ni.e.c
        state.a(decoder.c.array())
    }

    /**
     * Does nothing when the flag already holds the requested value, so repeated calls never
     * register twice. Otherwise any existing init callback is removed from the shared registry
     * first, then the flag is stored. Enabling also passes the registry's current c() result,
     * together with target.d, to s4.i.a.
     */
    fun setCallbackEnabled(enabled: Boolean) {
        val holder = delegate as a1_2
        val helper = holder.d as ze1
        val watcher = helper.i as s4.i

        if (watcher.i_2 != enabled) {
            val target = watcher
            if (target.e != null) {
                 val registry = q4.i.a()
                 val initCallback = target.e
                 w6.g_2.k(initCallback, "initCallback cannot be null")
                 // Removal happens under the registry's write lock, and the unlock sits in finally
                 // so a throwing remove cannot leave the lock held.
                 val lock = registry.a as ReadWriteLock
                 lock.writeLock().lock()
                 try {
                     registry.b.remove(initCallback)
                 } finally {
                     lock.writeLock().unlock()
                 }
            }
            target.i_2 = enabled
            if (enabled) {
                val registryInstance = q4.i.a()
                val roles = registryInstance.c()
                s4.i.a(target.d, roles)
            }
        }
    }

    /**
     * The call is skipped when no binder is attached or scaleType is null; a RemoteException from
     * the binder is logged and swallowed, so the caller never sees it.
     */
    fun setImageScaleType(scaleType: ImageView.ScaleType?) {
        val adView = delegate as ga.e
        val delegateBinder: ho? = adView.e
        if (delegateBinder != null && scaleType != null) {
            try {
                delegateBinder.G1(bb.b_2(scaleType))
            } catch (e: RemoteException) {
                ba.l_2.c("Unable to call setMediaViewImageScaleType on delegate", e)
            }
        }
    }

    /**
     * Each boundary handler is first turned into its typed interface through ri.b_2.f, and ports
     * are wrapped one-to-one in sb.c_2, keeping their order. The payload is read through the typed
     * payload interface when l_2.a.b() is true, otherwise through the older string data accessor.
     */
    override fun onPostMessage(webView: WebView, message: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler) {
        val wbHandler = message
        val boundaryHandler = wbHandler
        val msgBoundary = ri.b_2.f(WebMessageBoundaryInterface::class.java, boundaryHandler) as WebMessageBoundaryInterface

        val jsHandlers = msgBoundary.ports
        val ports = arrayOfNulls<sb.c_2>(jsHandlers.size)

        for (i in jsHandlers.indices) {
             val handler = jsHandlers[i]
             val wrapper = sb.c_2()
             val transferredIface = ri.b_2.f(WebMessagePortBoundaryInterface::class.java, handler) as WebMessagePortBoundaryInterface
             wrapper.d = transferredIface
             ports[i] = wrapper
        }

        // Message Payload
        var messageObj: h8.h_2? = null

        if (l_2.a.b()) {
             val payloadRaw = msgBoundary.messagePayload
             val payloadBoundary = ri.b_2.f(WebMessagePayloadBoundaryInterface::class.java, payloadRaw) as WebMessagePayloadBoundaryInterface

             val type = payloadBoundary.type
             // Type 0 becomes a string message and type 1 a message with a = 1 and no string; any
             // other type leaves messageObj null, and the whole message is then ignored.
             if (type == 0) { // String
                 val strData = payloadBoundary.asString
                 messageObj = h8.h_2(strData)
             } else if (type == 1) { // ArrayBuffer
                  val bufData = payloadBoundary.asArrayBuffer
                  messageObj = h8.h_2()
                  Objects.requireNonNull(bufData)
                  messageObj.b = null
                  messageObj.a = 1
             }
        } else {
             val strData = msgBoundary.data
             messageObj = h8.h_2(strData)
        }

        if (messageObj != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = ri.b_2.f(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            val peer = replyBoundary.getOrCreatePeer(com.google.firebase.remoteconfig.k_2(5, replyBoundary)) as f_2

            val delegateAdmin = delegate as rk0
            val sessionServiceWrapper = delegateAdmin.e as ou0

            // String messages must be JSON shaped like {"method": ..., "data": {"adSessionId":
            // ...}}. "startSession" passes the id to the session service, and "finishSession"
            // calls c() on the stored session and removes it from the map, doing nothing for an
            // unknown id. Other method names are ignored, and bad JSON or a missing key is logged
            // instead of thrown.
            if (messageObj.a == 0) { // String
                 val msgStr = messageObj.b
                 try {
                     val json = JSONObject(msgStr)
                     val method = json.getString("method")
                     val data = json.getJSONObject("data")
                     val adSessionId = data.getString("adSessionId")

                     if (method == "startSession") {
                         sessionServiceWrapper.a(adSessionId)
                     } else if (method == "finishSession") {
                         val map = sessionServiceWrapper.d
                         val session = map[adSessionId] as ku0?
                         if (session != null) {
                             session.c()
                             map.remove(adSessionId)
                         }
                     }
                 } catch (e: JSONException) {
                     p31.h("Error parsing JS message in JavaScriptSessionService.", e)
                 }
            } else {
                // An ArrayBuffer message that reaches this point is rejected with an
                // IllegalStateException, because only string messages are handled here.
                val detail = y1_2.r(
                    StringBuilder("Wrong data accessor type detected. "),
                    if (messageObj.a != 1) "Unknown" else "ArrayBuffer",
                    " expected, but got ",
                    "String"
                )
                throw IllegalStateException(detail)
            }
        }
    }

    /**
     * t and w both forward to the same listener under its monitor, so success and failure notices
     * are serialized with any other code that locks it. t wraps the result with 21, and w wraps
     * the error message, which may be null, with 7.
     */
    override fun t(result: Any?) {
        val listener: zn1 = delegate as v90
        val typedResult = result as ia.m_2

        synchronized(listener) {
            val task = bl0(21, typedResult)
            listener.Q1(task)
        }
    }

    override fun w(e: Throwable) {
        val listener: zn1 = delegate as v90
        val message = e.message

        synchronized(listener) {
            val task = ya1(message, 7)
            listener.Q1(task)
        }
    }

    private companion object {
        // One row of r_2 segments per interval between consecutive times; mode 3 alternates between 1 and 2.
        fun buildArcs(arcModes: IntArray, times: FloatArray, points: Array<FloatArray>): Array<Array<r_2?>?> {
            // Times of size n give n - 1 rows, so a single time yields an empty table.
            val intervals = times.size - 1
            val arcs = arrayOfNulls<Array<r_2?>>(intervals)
            var lastMode = 1
            var mode = 1
            for (index in 0 until intervals) {
                // Mode 0 maps to 3, while 4 and 5 keep their own value. 1 and 2 set both the mode
                // and the alternation state, and 3 flips that state between 1 and 2. For example,
                // arcModes [3, 3, 1] starting from state 1 gives modes 2, 1, 1. Unlisted values
                // keep the previous interval's mode.
                when (arcModes[index]) {
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = lastMode
                    }
                    2 -> {
                        lastMode = 2
                        mode = lastMode
                    }
                    3 -> {
                        lastMode = if (lastMode != 1) 1 else 2
                        mode = lastMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = points[index]
                val end = points[index + 1]
                val startTime = times[index]
                val endTime = times[index + 1]
                // Each segment links one x/y pair of this point to the same pair of the next
                // point. A point with 4 values gives 2 segments, using indices (0,1) and (2,3).
                val count = start.size / 2 + start.size % 2
                val row = arrayOfNulls<r_2>(count)
                for (segment in 0 until count) {
                    val offset = segment * 2
                    row[segment] = r_2(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
                }
                arcs[index] = row
            }
            return arcs
        }
    }
}
