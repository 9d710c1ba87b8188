/*
 * Runs many small callbacks behind one Function1: the caseId chosen at construction picks a branch
 * of invoke, and captured holds the state that branch reads. Each branch casts captured and the
 * argument p1 to the types it expects. It then either performs side effects and returns Unit, or
 * returns a value such as a rendered string, a Boolean or captured itself. The branches handle job
 * completion, rendering collections and type projections, serializer descriptors, drawable
 * painting, Koin startup, permission requests, native ad binding and pointer input.
 */
package app.callbacks

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.pipeline.PipelineJob
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.qf_2
import com.selvoto.mobile.CompanionApplication
import com.selvoto.mobile.MainActivity
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.descriptors.SerialDescriptor

class DispatchLambda(
    val caseId: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a case 17 instance whose captured value is onEach, so a later invoke forwards each
     * matching node's data to that other DispatchLambda.
     */
    constructor(onEach: DispatchLambda, marker: ai.j_2?) : this(17, onEach)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 28, including a negative one, falls to the else branch; a
        // captured or p1 of the wrong type makes the cast throw ClassCastException.
        return when (caseId) {
            0 -> {
                val job = captured as mh.h1_2
                job.l0()
                Unit
            }
            1 -> {
                val requestJob = captured as mh.x1_2
                val cause = p1 as Throwable?
                val logger = EngineLog.logger
                // A non-null cause is passed to f wrapped in the exception built by mh.d0_2.a,
                // while a null cause takes the l0 path instead.
                if (cause != null) {
                    logger.i("Cancelling request because engine Job failed with error: $cause")
                    requestJob.f(mh.d0_2.a("Engine failed", cause))
                } else {
                    logger.i("Cancelling request because engine Job completed")
                    requestJob.l0()
                }
                Unit
            }
            2 -> {
                val handle = captured as mh.p0_2
                handle.a()
                Unit
            }
            3 -> {
                val holder = captured as PipelineJob
                val error = p1 as Throwable?
                val copy = holder.job
                // Same split as case 1: a null error goes to l0, and any other error is wrapped in
                // mh.t_2 with false before being passed to Y.
                if (error == null) {
                    copy.l0()
                } else {
                    copy.Y(mh.t_2(error, false))
                }
                Unit
            }
            4 -> {
                val job: mh.n1_2 = captured as mh.v1_2
                job.f(null)
                Unit
            }
            5 -> {
                // Comparing by identity against the collection itself stops a collection that
                // contains itself from recursing forever while its elements are turned into
                // strings.
                if (p1 === captured as kotlin.collections.AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            6 -> {
                val map = captured as kotlin.collections.AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val k = entry.key
                buildString {
                    // Keys and values are both checked against the map by identity, so a map
                    // holding itself as a value renders that entry as key=(this Map).
                    append(if (k === map) "(this Map)" else k.toString())
                    append('=')
                    val v = entry.value
                    append(if (v === map) "(this Map)" else v.toString())
                }
            }
            7 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A star projection has no variance.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // Uses d(true) when the type is an s0_2, and otherwise falls back to the
                    // type's own toString.
                    val typeString = (type as? kotlin.jvm.internal.s0_2)?.d(true) ?: type.toString()
                    // For example, variance IN with a type string of T gives in T, while INVARIANT
                    // gives just T.
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            8 -> {
                val holder = captured as l1.f_2
                // The result is true when i is null, and also when a returns null.
                holder.i?.a(p1) ?: true
            }
            9 -> {
                val owner = captured as li.c0_2
                val builder = p1 as ji.a_2
                builder.b = owner.c as List<Annotation>
                Unit
            }
            10 -> {
                val descriptor = captured as SerialDescriptor
                val index = p1 as Int
                // For an element named id whose descriptor is the one for Int, this gives id:
                // kotlin.Int.
                descriptor.getElementName(index).plus(": ").plus(descriptor.getElementDescriptor(index).serialName)
            }
            11 -> {
                val serializer = captured as li.u1_2
                val builder = p1 as ji.a_2
                // Each of the three named elements takes its descriptor from a, b and c in turn,
                // with an empty annotation list.
                builder.a("first", serializer.a.descriptor, emptyList())
                builder.a("second", serializer.b.descriptor, emptyList())
                builder.a("third", serializer.c.descriptor, emptyList())
                Unit
            }
            12 -> {
                val drawable = captured as Drawable
                val scope = p1 as x1.d_2
                val paintInto = scope.e0().i()
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.d() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.d() and 0xffffffffL).toInt()).toInt(),
                )
                // Bounds are set before drawing because a Drawable draws within its bounds; the
                // float sizes are truncated toward zero, so a 99.6 by 40.2 area gives bounds of 0,
                // 0, 99, 40.
                drawable.draw(v1.b_2.a(paintInto))
                Unit
            }
            13 -> {
                val observer = captured as m1.r_2
                val mutex = observer.g
                // Holding observer.g makes the null check and the creation of target a single
                // step, so concurrent calls create at most one target, and m is called with it
                // only once.
                synchronized(mutex) {
                    // Both i and its b must already be set, or the !! throws NullPointerException.
                    val deferred = observer.i!!
                    val request = deferred.b!!
                    val job = deferred.d
                    var target = deferred.c
                    if (target == null) {
                        target = o.z_2()
                        deferred.c = target
                        deferred.f.m(request, target)
                    }
                    deferred.b(p1, job, request, target)
                }
                Unit
            }
            14 -> {
                // Returns captured itself; the cast only checks its type.
                captured as m8.b_2
            }
            15 -> {
                val node = captured as n0.c_2
                val scope = p1 as j0.a_2
                node.z.invoke(scope, n2.l_2.h(node, o2.n0_2.b))
                Unit
            }
            16 -> {
                val scope = captured as j0.a_2
                val block = p1 as Function1<j0.a_2, Any?>
                block.invoke(scope)
                Unit
            }
            17 -> {
                val onEach = captured as DispatchLambda
                val node = p1 as n2.z1_2
                // A node that is not an n0.a_2 makes error throw IllegalStateException; a matching
                // node passes its x to onEach, and the branch then returns true.
                val dataNode = node as? n0.a_2
                    ?: error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                onEach.invoke(dataNode.x)
                true
            }
            18 -> {
                val owner = captured as app.state.StateHolder
                val scope = p1 as app.prepare.PrepareScope
                // Each call overwrites both configBlock and runBlock on the scope, and runBlock is
                // built around owner.
                scope.configBlock = PrepareLambda(25)
                scope.runBlock = a1.r2_2(owner, null, 16)
                Unit
            }
            19 -> {
                val encoder = captured as ni.z_2
                val node = p1 as kotlinx.serialization.json.JsonElement
                // The key is the last entry of a cast to String, so an empty a throws
                // NoSuchElementException.
                encoder.N(encoder.a.last() as String, node)
                Unit
            }
            20 -> {
                val content = captured as o0.c_2
                // Returns a new c0.x_2 built from 6 and content rather than Unit.
                c0.x_2(6, content)
            }
            21 -> {
                // Returns captured itself; the cast only checks its type.
                captured as m6.l_2
            }
            22 -> {
                val application = captured as CompanionApplication
                val koinApplication = p1 as org.koin.core.KoinApplication
                val level = org.koin.core.logger.Level.INFO
                // A PrintLogger at INFO is installed first, so the init line below is written only
                // when the logger's level is INFO or lower in Level order.
                koinApplication.koin.setupLogger(org.koin.core.logger.PrintLogger(level))
                val koin = koinApplication.koin
                if (koin.logger.level.compareTo(level) <= 0) {
                    koin.logger.log(level, "[init] declare Android Context")
                }
                // Loads a single module whose definitions come from DispatchFunction case 15 over
                // the application.
                koin.loadModules(listOf(org.koin.dsl.module(false, app.di.DispatchFunction(15, application) as org.koin.core.module.Module.() -> Unit)), true)
                Unit
            }
            23 -> {
                val activity = captured as MainActivity
                val function = p1 as (Boolean) -> Unit
                // Storing the callback before launching means it is already set whenever the
                // permission result comes back.
                activity.backHandler = function
                activity.resultLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                Unit
            }
            24 -> {
                val target = captured as q0.t_2
                target.a(p1 as d3.g_2)
                Unit
            }
            25 -> {
                val cache = captured as q6.d_2
                cache.u = true
                Unit
            }
            26 -> {
                val nativeAd = captured as NativeAd
                val adView = p1 as ga.e

                // The headline view only receives text, which is empty when the headline is null;
                // the optional views below are also hidden with GONE when their value is null or
                // blank.
                val headlineView = adView.headlineView as? TextView
                headlineView?.setText(nativeAd.e() ?: "")

                val bodyText = nativeAd.c()
                val descriptionView = adView.bodyView as? TextView
                descriptionView?.let { tv ->
                    tv.setText(bodyText ?: "")
                    tv.visibility = if (bodyText.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                val advertiserText = nativeAd.b()
                val advertiserView = adView.advertiserView as? TextView
                advertiserView?.let { tv ->
                    tv.setText(advertiserText ?: "")
                    tv.visibility = if (advertiserText.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                val icon: q0.k_2? = nativeAd.f()
                val iconDrawable = icon?.i as Drawable?
                val iconView = adView.iconView as? ImageView
                iconView?.let { iv ->
                    iv.setImageDrawable(iconDrawable)
                    iv.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE
                }

                val callToAction = nativeAd.d()
                val callToActionView = adView.callToActionView as? Button
                callToActionView?.let { btn ->
                    btn.text = callToAction ?: ""
                    btn.visibility = if (callToAction.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                // The ad is attached only after every asset view has been filled; any view that is
                // null or of another widget type is skipped.
                adView.setNativeAd(nativeAd)
                Unit
            }
            27 -> {
                val block = captured as Function2<Any?, Any?, Any?>
                val converter: r.o1_2 = r.d_2.j
                val scope = p1 as r.i
                // block receives the current value of scope.e first, then scope.f converted by the
                // converter's b function.
                block.invoke(scope.e.value, converter.b.invoke(scope.f))
                Unit
            }
            28 -> {
                val helper = captured as b0.r_2
                helper.a(r8.j_2(p1))
                Unit
            }
            else -> {
                val gesture = captured as qf_2
                val change = p1 as h2.v_2
                val key = change.c
                val inlineContent = gesture.m as s0.u0
                // The change is consumed only when k() is true, the text from n() is non-empty,
                // and both state and its d() are non-null; otherwise it passes through untouched.
                var consumed = false
                if (inlineContent.k() && inlineContent.n().a.e.length != 0) {
                    val state = inlineContent.d
                    if (state != null && state.d() != null) {
                        gesture.d(inlineContent.n(), key, false, s0.w_2.d)
                        consumed = true
                    }
                }
                if (consumed) {
                    change.a()
                }
                Unit
            }
        }
    }
}
