/*
 * Collects unrelated static helpers: Compose composables and slot writers that work against a
 * composer and an operations stack, kotlinx.serialization descriptor builders that reject blank or
 * clashing names, HTTP body and header helpers, ad request classifiers that read bundle extras, a
 * DataStore factory, and view, key event and resource utilities. Most helpers keep no state. Two
 * lazy caches live in the object's fields: getMdcAdapter fills cachedMdcAdapter and getSearchIcon
 * fills cachedSearchIcon on their first call and return the stored value afterwards. The two
 * composables follow the same pattern: start a group, use the change bits to decide whether to
 * skip, then register a restart lambda on the scope that re-invokes them with the same arguments.
 */
package app.lifecycle2

import app.dispatch.r3_2
import a1.x_2
import app.dispatch.z_2
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.webkit.MimeTypeMap
import b1.l0_2
import app.compat.e0_2
import com.google.android.gms.internal.ads.ay
import com.google.android.gms.internal.ads.re0
import com.google.android.gms.internal.ads.sq0
import com.google.android.gms.internal.ads.xl
import com.selvoto.mobile.MainActivity
import com.selvoto.mobile.R
import com.selvoto.mobile.presentation.screen.share.n_2
import io.ktor.utils.io.m_2
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import kc.a2_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import l2.r0_2
import l4.c0_2
import l4.f0_2
import l4.g0_2
import li.k1_2
import li.l1_2
import m8.j_2
import m8.k_2
import m8.l_2
import mh.a1_2
import ng.o_2
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import s0.j0_2
import v1.s_2
import v1.x0_2
import va.w_2
import w9.r_2
import w9.x2_2

object CommonUtils {

    @JvmField
    var staticFlag: Boolean = false

    @JvmField
    var cachedMethod: Method? = null

    /**
     * Filled by getMdcAdapter on its first call and then returned as is, so a provider that is
     * found later does not replace it.
     */
    @JvmField
    var cachedMdcAdapter: vj.a_2? = null

    @JvmField
    var cachedVectorIcon: androidx.compose.ui.graphics.vector.e? = null

    /**
     * Filled by getSearchIcon on its first call, so the path is built only once per process.
     */
    @JvmField
    var cachedSearchIcon: androidx.compose.ui.graphics.vector.e? = null

    @Volatile
    @JvmField
    var lastWeakRef: WeakReference<Activity>? = null

    // Writes two values into the slot area of the topmost operation.
    @JvmStatic
    fun storeSlotPair(operations: l0_2, index1: Int, value1: Any?, index2: Int, value2: Any?) {
        // Slot indexes are relative to the topmost operation's start. The start is k minus the b
        // of the last entry in f. For example, with k = 10 and a top entry whose b is 3, the
        // offset is 7, so index1 = 0 writes slot 7 and index2 = 2 writes slot 9. This requires at
        // least one entry in f (g >= 1).
        val slotsOffset = operations.k - operations.f[operations.g - 1].b
        val slots = operations.j
        slots[index1 + slotsOffset] = value1
        slots[slotsOffset + index2] = value2
    }

    @JvmStatic
    fun keyboardTypeName(value: Int): String = when (value) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }

    @JvmStatic
    fun cornerRadiusToString(packedValue: Long): String {
        // The high 32 bits carry the x radius and the low 32 bits carry the y radius, each as raw
        // float bits. When both decode to the same float, the shorter circular form is printed.
        // Because the comparison is a float comparison, a NaN radius always takes the elliptical
        // branch.
        val xBits = (packedValue shr 32).toInt()
        val xF = Float.fromBits(xBits)
        val yBits = (packedValue and 0xffffffffL).toInt()
        return if (xF == Float.fromBits(yBits)) {
            "CornerRadius.circular(" + ri.b_2.z(Float.fromBits(xBits)) + ")"
        } else {
            "CornerRadius.elliptical(" + ri.b_2.z(Float.fromBits(xBits)) + ", " +
                ri.b_2.z(Float.fromBits(yBits)) + ")"
        }
    }

    // Writes the outgoing content to the stream and closes the stream afterwards.
    @JvmStatic
    suspend fun writeBodyTo(content: xf.e, stream: OutputStream, context: CoroutineContext) {
        // use closes the stream after every branch, including the no-op branch and the exception
        // thrown for an unknown content type.
        stream.use {
            when (content) {
                is xf.c_2 -> stream.write(content.e())
                is xf.d_2 -> ab.a_2.m(content.e(), stream, Long.MAX_VALUE)
                is xf.a_2 -> {
                    // This content type produces its bytes through a coroutine. The call starts a
                    // writer in the given context, and the resulting channel is copied to the
                    // stream with no length limit.
                    val channel = io.ktor.utils.io.l0_2.d(a1_2.d, context, r3_2(content, null, 17), 2).e_2 as m_2
                    ab.a_2.m(channel, stream, Long.MAX_VALUE)
                }
                is sf.b_2 -> Unit
                else -> throw o_2(0)
            }
        }
    }

    // Murmur3 mixing step for a single block.
    @JvmStatic
    fun scrambleHash(hashCode: Int): Int =
        (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

    @JvmStatic
    fun dpToPx(activity: Activity, dp: Int): Int {
        val resources = activity.resources
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values. For
        // example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        val f = dp * density + 0.5f
        return f.toInt()
    }

    // Compares two bundles by keys and values, descending into nested bundles and arrays.
    @JvmStatic
    fun bundlesEqual(first: Bundle?, second: Bundle?): Boolean {
        if (first != null && second != null) {
            // A size check first lets the loop test only first's keys. Equal sizes plus every
            // first key being present in second means the key sets match.
            if (first.size() != second.size()) {
                return false
            }
            for (key in first.keySet()) {
                if (!second.containsKey(key)) {
                    return false
                }
                val firstValue = first.get(key)
                val secondValue = second.get(key)
                // A key mapped to null on both sides counts as equal. If only one side is null,
                // the bundles differ.
                if (firstValue == null || secondValue == null) {
                    if (firstValue == null && secondValue == null) continue
                    return false
                }
                if (firstValue is Bundle) {
                    // Nested bundles are compared recursively with the same rules.
                    if (secondValue is Bundle && bundlesEqual(firstValue, secondValue)) {
                        continue
                    }
                    return false
                }
                if (firstValue.javaClass.isArray) {
                    val length = ReflectArray.getLength(firstValue)
                    // Arrays must both be arrays of the same length. Their elements are then
                    // compared pairwise by w_2.k, so no element types are checked here.
                    if (secondValue.javaClass.isArray && length == ReflectArray.getLength(secondValue)) {
                        for (index in 0 until length) {
                            if (!w_2.k(ReflectArray.get(firstValue, index), ReflectArray.get(secondValue, index))) {
                                return false
                            }
                        }
                        continue
                    }
                    return false
                }
                // All other values use Kotlin equality, which calls equals on the first value.
                if (firstValue != secondValue) {
                    return false
                }
            }
            return true
        }
        // Reached only when at least one bundle is null. Two nulls are equal, and a null against a
        // non-null bundle is not.
        return first == null && second == null
    }

    @JvmStatic
    fun screenHeightPx(activity: Activity): Int {
        val configuration = activity.resources.configuration
        val screenHeightDp = configuration.screenHeightDp
        // The configuration height is in dp and is converted with the same rounding as dpToPx.
        val px = dpToPx(activity, screenHeightDp)
        return px
    }

    @JvmStatic
    fun requesterTypeLabel(value: String?): String? {
        // TextUtils.isEmpty is true for both null and an empty string, so both return
        // "unspecified".
        if (TextUtils.isEmpty(value)) {
            return "unspecified"
        }
        // Known requester tokens are reduced to their digit, so "requester_type_3" becomes "3".
        // Any other non-empty value is returned unchanged.
        return when (value) {
            "requester_type_0" -> "0"
            "requester_type_1" -> "1"
            "requester_type_2" -> "2"
            "requester_type_3" -> "3"
            "requester_type_4" -> "4"
            "requester_type_5" -> "5"
            "requester_type_6" -> "6"
            "requester_type_7" -> "7"
            "requester_type_8" -> "8"
            else -> value
        }
    }

    @JvmStatic
    fun toStringMap(bundle: Bundle?): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (bundle != null) {
            for (key in bundle.keySet()) {
                // Only entries whose value is a String are copied. Keys holding other types or
                // null are skipped, so an empty or null bundle yields an empty map.
                val string = bundle.getString(key)
                if (string != null) {
                    map[key] = string
                }
            }
        }
        return map
    }

    @JvmStatic
    fun queryInfoType(request: x2_2?): String? {
        if (request != null) {
            val extras = request.i
            if (extras != null) {
                // If the extras exist but lack the key, getString gives null here. "unspecified"
                // is returned only when the request or its extras are null.
                return extras.getString("query_info_type")
            }
        }
        return "unspecified"
    }

    @JvmStatic
    fun requesterTypeOrdinal(bundle: Bundle): Int {
        // A nested bundle stored under the adapter key takes precedence, and only its
        // query_info_type is read. The outer bundle is used only when that nested bundle is
        // absent.
        val adapterExtras = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
        val type = (adapterExtras ?: bundle).getString("query_info_type")
        if (!TextUtils.isEmpty(type)) {
            // The ordinals skip 2, which is reserved for the fallback. For example,
            // "requester_type_0" maps to 1 and "requester_type_1" maps to 3.
            when (type) {
                "requester_type_0" -> return 1
                "requester_type_1" -> return 3
                "requester_type_2" -> return 4
                "requester_type_3" -> return 5
                "requester_type_4" -> return 6
                "requester_type_5" -> return 7
                "requester_type_6" -> return 8
                "requester_type_7" -> return 9
                "requester_type_8" -> return 10
            }
        }
        // Reached for a missing, empty or unrecognised type.
        return 2
    }

    // Runs the report on the background executor when the flag is enabled.
    @JvmStatic
    fun reportInBackground(reporter: re0, action: String, vararg pairs: Pair<*, *>) {
        val flag = xl.Q7
        // The boolean flag is read on every call, so toggling it takes effect on the next report.
        // When it is off, nothing is queued.
        if (!(r_2.e.c.a(flag) as Boolean)) {
            return
        }
        ay.a.execute(b6.d_2(11, reporter, action, pairs))
    }

    @JvmStatic
    fun requestKind(request: sq0): Int {
        // Flag s wins over the details: when it is set, the result is 2 whatever B and G hold.
        if (request.s) {
            return 2
        }
        val details = request.d
        val requestExtra = details.B
        val requestString = details.G
        // The remaining codes come from which of B and G are present: neither gives 1, both give
        // 5, only B gives 3, and only G gives 4.
        if (requestExtra == null && requestString == null) {
            return 1
        }
        if (requestExtra != null && requestString != null) {
            return 5
        }
        if (requestExtra != null) {
            return 3
        }
        return 4
    }

    @JvmStatic
    fun childStack(stack: s8.b_2, modifier: o1.r_2, animation: j_2?, composer: x_2, changed: Int) {
        composer.Y(100558968)
        // Packs change bits per parameter: 4 or 2 for stack and 256 or 128 for animation, merged
        // with the caller's changed bits, which also carry the modifier bits.
        val dirty = (if (composer.h(stack)) 4 else 2) or changed or (if (composer.f(animation)) 256 else 128)
        // The body is skipped only when the masked bits equal 1170. For example, an unchanged
        // stack (2), an unchanged animation (128), and caller bits 16 and 1024 give 2 | 16 | 128 |
        // 1024 = 1170. The composer must also allow skipping.
        if ((dirty and 0x493) == 1170 && composer.A()) {
            composer.R()
        } else {
            val stateHolder = l1.m_2.f(composer)
            // Collects a key for each child in the stack, so retainStates can keep saved state for
            // exactly the children still present.
            val keys = HashSet<Any?>()
            for (child in stack.c as Iterable<com.arkivanov.decompose.Child<*, *>>) {
                keys.add(dj.c_2.z(child))
            }
            retainStates(stateHolder, keys, composer, 0)
            // The value read from the composition local is used only when no animation argument is
            // passed.
            val provider = composer.j(l_2.a) as k_2?
            composer.X(1543419138)
            val resolved: j_2?
            if (animation == null) {
                composer.X(1543419541)
                val providerChanged = composer.f(provider)
                var cached = composer.L()
                // The remembered value is reset to null whenever the provider instance changes or
                // nothing has been remembered yet. In either case checkNotNull fails if no
                // provider is present.
                if (providerChanged || cached === a1.r_2.a) {
                    checkNotNull(provider)
                    cached = null
                    composer.h0(null)
                }
                resolved = cached as j_2?
                composer.p(false)
            } else {
                resolved = animation
            }
            composer.p(false)
            (resolved ?: m8.d_2())
                .a(stack, modifier, i1.l_2.c(-1548770973, l8.b_2(0, stateHolder), composer), composer, (dirty and 0xe) or 0x1b0)
        }
        val scope = composer.r()
        if (scope != null) {
            // Registers the restart lambda so the composer can re-run this function with the same
            // arguments when only this scope is invalidated.
            scope.d = n_2(stack, modifier, animation, changed, 3)
        }
    }

    @JvmStatic
    fun primitiveSerialDescriptor(serialName: String, kind: ji.f_2): k1_2 {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // A primitive name must not collide with a built-in serializer's name.
        for (value in l1_2.a_3.values) {
            val serializer = value as KSerializer<*>
            if (serialName == serializer.descriptor.serialName) {
                throw IllegalArgumentException(
                    """
                    The name of serial descriptor should uniquely identify associated serializer.
                    For serial name $serialName there already exists ${Reflection.getOrCreateKotlinClass(serializer.javaClass).simpleName}.
                    Please refer to SerialDescriptor documentation for additional information.
                    """.trimIndent()
                )
            }
        }
        // Reached only after the name passes both the blank check and the built-in name check.
        return k1_2(serialName, kind)
    }

    @JvmStatic
    fun simpleLayout(modifier: o1.r_2, content: i1.f_2, composer: x_2, changed: Int) {
        composer.Y(-1854833411)
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed
        if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
            var policy = composer.L()
            if (policy === a1.r_2.a) {
                policy = j0_2.a
                composer.h0(policy)
            }
            val measurePolicy = policy as r0_2
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = o1.a_2.c(composer, modifier)
            val constructor = n2.g_2.b
            composer.a0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.k0()
            }
            a1.m_2.C(composer, measurePolicy, n2.g_2.f)
            a1.m_2.C(composer, localMap, n2.g_2.e_2)
            a1.m_2.u(composer, compositeKeyHash, n2.g_2.g)
            a1.m_2.y(composer, n2.g_2.h)
            a1.m_2.C(composer, materializedModifier, n2.g_2.d)
            content.invoke(composer, 6)
            composer.p(true)
        } else {
            composer.R()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = com.selvoto.mobile.presentation.screen.onboarding.n_2(modifier, content, changed, 1)
        }
    }

    // Type info of the first type argument of the given type.
    @JvmStatic
    fun firstArgumentTypeInfo(typeInfo: hg.a_2): hg.a_2 {
        // Both `!!` operators throw when typeInfo has no type or the first argument is a star
        // projection. The classifier cast fails when that argument is a type parameter rather than
        // a class.
        val type = typeInfo.b!!
        val argumentType = (type.arguments[0] as KTypeProjection).type!!
        val classifier = argumentType.classifier as kotlin.reflect.KClass<*>
        return hg.a_2(classifier, argumentType)
    }

    @JvmStatic
    fun buildClassSerialDescriptor(
        serialName: String,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ji.a_2) -> Unit
    ): ji.g_2 {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = ji.a_2(serialName)
        // The builder action must run before the element count is read. Otherwise builder.c.size
        // would count no elements.
        builderAction(builder)
        // The kind is fixed to ji.k_2.f, which is the same kind that buildDescriptor rejects and
        // sends callers here for.
        return ji.g_2(serialName, ji.k_2.f, builder.c.size, typeParameters.toList(), builder)
    }

    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: ri.b_2,
        typeParameters: Array<SerialDescriptor>,
        builder: (ji.a_2) -> Unit
    ): ji.g_2 {
        if (serialName.isBlank()) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // Class descriptors have their own builder, so this entry point accepts every other kind.
        if (kind == ji.k_2.f) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        val descriptorBuilder = ji.a_2(serialName)
        builder(descriptorBuilder)
        return ji.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
    }

    @JvmStatic
    fun buildSimpleSerialDescriptor(serialName: String, kind: ri.b_2, typeParameters: Array<SerialDescriptor>): ji.g_2 {
        // Passes a no-op builder action, so the blank name check and the kind check still apply.
        return buildDescriptor(serialName, kind, typeParameters) { }
    }

    @JvmStatic
    fun checkNotNullArg(arg: Any?, message: String) {
        if (arg == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun contentLength(response: rf.b_2): Long? = response.a().f("Content-Length")?.toLongOrNull()

    @JvmStatic
    fun requestContentType(message: uf.t_2): uf.f_2? = message.a().f("Content-Type")?.let(a2_2::B)

    @JvmStatic
    fun responseContentType(message: uf.u_2): uf.f_2? = message.a().p("Content-Type")?.let(a2_2::B)

    @JvmStatic
    fun createPreferenceDataStore(
        corruptionHandler: m4.a_2?,
        migrations: List<*>,
        scope: vf.a_2,
        produceFile: h2.d_2
    ): p4.d_2 {
        // The file callback is wrapped for the storage layer, which pairs it with the two
        // serializer objects p4.h_2.a and f0_2.d.
        val fileProducer = unnamed.a_2(18, produceFile)
        val storage = g0_2(p4.h_2.a, f0_2.d, fileProducer)
        // Migrations are passed in as a single initializer, which the delegate receives together
        // with the corruption handler and scope.
        val initializers = listOf(r3_2(migrations, null, 18))
        val delegate = c0_2(storage, initializers, corruptionHandler, scope)
        val dataStore = p4.d_2(delegate)
        return p4.d_2(dataStore)
    }

    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File {
        // Builds the path from the application context, so the result does not depend on which
        // component's context is passed in. Files go into a datastore subfolder of the app's files
        // directory.
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }

    // Routes an unhandled key event to the view that captured its key on platforms before API 28.
    @JvmStatic
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        // On API 28 and later this helper does nothing and returns false.
        if (Build.VERSION.SDK_INT < 28) {
            var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as e0_2?
            var reference: WeakReference<*>? = null
            // A manager is created once per view and stored in the view's tag, so later events
            // reuse its captured key map.
            if (manager == null) {
                manager = e0_2()
                manager.a = null
                manager.b = null
                manager.c = null
                view.setTag(R.id.tag_unhandled_key_event_manager, manager)
            }
            val lastEvent = manager.c
            // The same event object is handled only once. A repeated call with an event already
            // recorded skips the lookup and falls through to false.
            if (lastEvent == null || lastEvent.get() !== event) {
                manager.c = WeakReference(event)
                if (manager.b == null) {
                    manager.b = SparseArray<WeakReference<View>>()
                }
                val capturedKeys = manager.b!!
                // Action 1 is ACTION_UP. On release, the key's captured view is taken and its
                // entry removed, so the capture ends together with the key press.
                if (event.action == 1) {
                    val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                    if (indexOfKey >= 0) {
                        reference = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                        capturedKeys.removeAt(indexOfKey)
                    }
                }
                if (reference == null) {
                    // For other actions, and for releases without an entry, the captured view is
                    // looked up without being removed.
                    reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
                }
                if (reference != null) {
                    val target = reference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val lastIndex = listeners.size - 1
                            if (lastIndex >= 0) {
                                // No listener type is available here, so a registered listener fails the cast.
                                checkNotNull(listeners[lastIndex])
                                throw ClassCastException()
                            }
                        }
                    }
                    // Any captured reference makes the event count as handled, even if its view
                    // was collected or detached.
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun equalsPacked(first: Long, second: Long): Boolean {
        return first == second
    }

    // Reflective lookup; any failure or unexpected element yields an empty set.
    @JvmStatic
    fun emojiConsistencySet(): Set<*> {
        try {
            // Looks the method up by name at run time, so a platform without the class or method
            // falls into the catch block.
            val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                .invoke(null)
            if (result == null) {
                return Collections.EMPTY_SET
            }
            val set = result as Set<*>
            // Every element must be an IntArray. A single other element makes the whole result
            // empty instead of partial.
            for (item in set) {
                if (item !is IntArray) {
                    return Collections.EMPTY_SET
                }
            }
            return set
        } catch (e: Throwable) {
            return Collections.EMPTY_SET
        }
    }

    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun getKoinScope(activity: MainActivity): org.koin.core.scope.Scope {
        val component: Any = activity
        // The checks run from most specific to least: the activity's own Android scope, then a
        // scope component, then the root scope of the component's Koin instance.
        if (component is AndroidScopeComponent) {
            return component.scope
        }
        if (component is KoinScopeComponent) {
            return component.scope
        }
        if (component is KoinComponent) {
            return component.getKoin().scopeRegistry.rootScope
        }
        // Without any of these interfaces, the global Koin context is used, and the call throws if
        // Koin has not been started.
        val koin = org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        return koin.scopeRegistry.rootScope
    }

    @JvmStatic
    fun getMdcAdapter(): vj.a_2? {
        if (cachedMdcAdapter == null) {
            val provider = sj.d_2.b()
            val adapter: vj.a_2
            if (provider != null) {
                adapter = provider.a()
                // A substitute provider supplies a temporary adapter. That adapter is still
                // cached, and the log warns that it will be replaced.
                if (provider is uj.g_2) {
                    uj.e.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                    uj.e.d("This mdcAdapter will be replaced after backend initialization has completed.")
                }
            } else {
                uj.e.a("Failed to find provider.")
                uj.e.a("Defaulting to no-operation MDCAdapter implementation.")
                // With no provider, a fallback adapter is cached, and later calls keep returning
                // it.
                adapter = p7.b_2(21)
            }
            cachedMdcAdapter = adapter
        }
        return cachedMdcAdapter
    }

    @JvmStatic
    fun getMimeTypeFromUrl(url: String): String? {
        if (url.isBlank()) {
            return null
        }
        // Strips the fragment and then the query. If a character is absent, substringBeforeLast
        // keeps the whole string. For example, "dir/Photo.JPG?size=2#top" becomes "dir/Photo.JPG".
        val path = url.substringBeforeLast('#').substringBeforeLast('?')
        // Takes the last path segment and then the text after its last dot, so "Photo.JPG" gives
        // "JPG". A name without a dot gives "", which returns null.
        val extension = path.substringAfterLast('/').substringAfterLast('.', "")
        if (extension.isBlank()) {
            return null
        }
        val lowercaseExtension = extension.lowercase(Locale.ROOT)
        // The lowercased extension is first looked up in e7.j_2.a. The platform MimeTypeMap is
        // consulted only when that lookup has no entry.
        val mimeType = e7.j_2.a.get(lowercaseExtension) as String?
        if (mimeType == null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercaseExtension)
        }
        return mimeType
    }

    @JvmStatic
    fun getPreferenceOrDefault(preferences: p4.b_2, key: p4.e, defaultValue: Serializable): Any {
        var value = preferences.a.get(key)
        if (value is ByteArray) {
            // Byte arrays are copied, so a caller cannot change the stored preference through the
            // returned array.
            value = value.copyOf()
        }
        if (value == null) {
            return defaultValue
        }
        return value
    }

    @JvmStatic
    fun parentOrDisjointParent(view: View): ViewParent? {
        val parent = view.parent
        if (parent != null) {
            return parent
        }
        // Views without an attached parent can still report one stored under the disjoint parent
        // tag. A tag of any other type is ignored.
        val tag = view.getTag(R.id.view_tree_disjoint_parent)
        if (tag is ViewParent) {
            return tag
        }
        return null
    }

    @JvmStatic
    fun getSearchIcon(): androidx.compose.ui.graphics.vector.e {
        val cached = cachedSearchIcon
        if (cached != null) {
            return cached
        }
        // The icon is built on a 24 by 24 viewport. Its path has two subpaths, each closed by
        // path.a(), and both are added with a single fill.
        val builder = androidx.compose.ui.graphics.vector.d_2(
            "Outlined.Search",
            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
        )
        val fill = x0_2(s_2.b)
        val path = androidx.compose.ui.graphics.vector.f_2()
        path.h(15.5f, 14.0f)
        path.e(-0.79f)
        path.g(-0.28f, -0.27f)
        path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
        path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
        path.i(3.0f, 5.91f, 3.0f, 9.5f)
        path.i(5.91f, 16.0f, 9.5f, 16.0f)
        path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
        path.g(0.27f, 0.28f)
        path.l(0.79f)
        path.g(5.0f, 4.99f)
        path.f(20.49f, 19.0f)
        path.g(-4.99f, -5.0f)
        path.a()
        path.h(9.5f, 14.0f)
        path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
        path.i(7.01f, 5.0f, 9.5f, 5.0f)
        path.i(14.0f, 7.01f, 14.0f, 9.5f)
        path.i(11.99f, 14.0f, 9.5f, 14.0f)
        path.a()
        androidx.compose.ui.graphics.vector.d_2.d(builder, path.a, fill)
        val icon = builder.e()
        cachedSearchIcon = icon
        return icon
    }

    @JvmStatic
    fun module(moduleDeclaration: (fj.a_2) -> Unit): fj.a_2 {
        val declaredModule = fj.a_2()
        // The declaration runs immediately on a fresh module, so the returned module already holds
        // everything it declared.
        moduleDeclaration(declaredModule)
        return declaredModule
    }

    // Reads the first line of a classpath resource; failures are logged and yield null.
    @JvmStatic
    fun readVersion(resourceName: String, logger: r7.b_2?): String? {
        try {
            val classLoader = CommonUtils::class.java.classLoader
            // A missing resource or class loader returns null without logging. Only exceptions
            // thrown while opening or reading reach the logger.
            val stream = classLoader?.getResourceAsStream(resourceName) ?: return null
            val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
            // Reads only the first line and trims it. An empty resource gives null, and use closes
            // the reader on every path.
            return reader.use { it.readLine()?.trim() }
        } catch (e: Exception) {
            if (logger != null) {
                logger.c("Failed to read version from $resourceName: $e")
            }
            return null
        }
    }

    @JvmStatic
    fun retainStates(holder: l1.d_2, keys: HashSet<Any?>, composer: x_2, changed: Int) {
        composer.Y(-290867539)
        // Uses the same skip test as childStack: 4 or 2 for the holder and 32 or 16 for the keys,
        // masked with 0x13. The body is skipped only when the result is 18 and the composer allows
        // skipping.
        if ((((if (composer.h(holder)) 4 else 2) or changed or (if (composer.h(keys)) 32 else 16)) and 0x13) == 18 &&
            composer.A()
        ) {
            composer.R()
        } else {
            composer.X(647264842)
            val holderChanged = composer.f(holder)
            var cached = composer.L()
            val empty = a1.r_2.a
            // The retained state object is recreated only when the holder changes. The keys are
            // copied into it only at creation, so later key sets reach it only through the effect.
            if (holderChanged || cached === empty) {
                val retained = l8.d_2()
                cached = retained
                retained.a = keys
                composer.h0(cached)
            }
            val retainedHolder = cached as l8.d_2
            composer.p(false)
            composer.X(647267484)
            val anyChanged = composer.h(retainedHolder) or composer.h(keys) or composer.h(holder)
            var effect = composer.L()
            // The effect lambda is rebuilt whenever the retained object, the key set or the holder
            // changes, so it always captures the current three values.
            if (anyChanged || effect === empty) {
                effect = b0.o_2(10, retainedHolder, keys, holder)
                composer.h0(effect)
            }
            val disposableEffect = effect as Function1<*, *>
            composer.p(false)
            // The effect is registered with the holder and the keys as its keys.
            a1.m_2.c(holder, keys, disposableEffect, composer)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.d = z_2(holder, changed, 13, keys)
        }
    }

    // Writes one value into the slot area of the topmost operation.
    @JvmStatic
    fun storeSlot(operations: l0_2, index: Int, value: Any?) {
        // Uses the same offset as storeSlotPair: k minus the top entry's b. The index is relative
        // to the topmost operation's start.
        operations.j[operations.k - operations.f[operations.g - 1].b + index] = value
    }
}
