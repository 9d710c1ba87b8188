/*
 * One Function1 holds three unrelated bodies, chosen by kind. Kind 0 builds and starts a news-feed
 * native ad load inside a disposable effect, kind 1 fills a pager scope with headers and up to two
 * entity items, and kind 2 places measured children. Each constructor fixes kind and stores its
 * six arguments in the generic slots first to sixth, and invoke casts them back by that same
 * mapping. The ad path shares a Ref.BooleanRef and a state holder between the load listener and
 * the returned effect result, so a load that finishes late can see whether the effect is still
 * wanted.
 */
package ads

import adclient.AdRequestConfig
import adclient.ClientSingletons
import adclient.RequestParcelFactory
import adsdk.AdLoaderBuilder
import adutil.AdExecutors
import adutil.AdLog
import analytics.events.AdPlacement
import analytics.events.AnalyticsSink
import android.content.Context
import android.os.RemoteException
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.internal.ads.gp
import com.google.android.gms.internal.ads.vn
import com.google.android.gms.internal.ads.xl
import com.google.android.gms.internal.ads.ym
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.presentation.screen.home.HomeContentLambda
import com.selvoto.mobile.presentation.screen.home.homeItemContent
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsScreenLambda
import i1.f_2 as ComposableLambdaImpl
import androidx.compose.runtime.DisposableEffectScope
import app.dispatch.FlowStateHolder
import dispatch.ItemKeyLambda
import app.dispatch.MutableStateHolder
import effects.LayoutInfoProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureScope as LayoutScope
import androidx.compose.ui.layout.Measurable as MeasureChild
import androidx.compose.ui.layout.Placeable.PlacementScope as ScopeReceiver
import map.EntityCardLambda
import app.map.EntityListLambda
import map.EntityTypeLambda
import app.nestedscroll.PagerScope
import placement.LayoutContext
import placement.PlacementHelper
import requests.AdRequestBuilder
import app.di2.DispatchLambda
import tasks.AdTask

/**
 * Calling invoke with an arg whose type does not match the kind, or building an instance whose
 * slots hold other types, fails with ClassCastException.
 */
class AdScreenLambda : Function1<Any?, Any?> {
    // 0: native ad loading effect, 1: entity list content, 2: child placement
    val kind: Int
    /**
     * Slot meanings depend on kind; for kind 0, third is the native ad holder, fourth the failure
     * flag, fifth the build config and sixth the analytics sink.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(first: AdSessionTracker, second: Context, fifth: AdsBuildConfig, third: MutableStateHolder, sixth: AnalyticsSink, fourth: MutableStateHolder) {
        kind = 0
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.sixth = sixth
        this.fourth = fourth
    }

    constructor(first: EntityKind?, second: ArrayList<*>, third: MutableState<Any?>, fourth: MutableStateHolder, fifth: MainComponent, sixth: MutableStateHolder) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(first: Array<Placeable?>, second: List<*>, fifth: LayoutScope, third: Ref.IntRef, fourth: Ref.IntRef, sixth: LayoutContext) {
        kind = 2
        this.first = first
        this.second = second
        this.fifth = fifth
        this.third = third
        this.fourth = fourth
        this.sixth = sixth
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val sessionTracker = first as AdSessionTracker
                val context = second as Context
                val buildConfig = fifth as AdsBuildConfig
                val nativeAdState = third as MutableStateHolder
                val analytics = sixth as AnalyticsSink
                val loadFailed = fourth as MutableStateHolder
                arg as DisposableEffectScope
                // Session numbers below 1 are raised to 1, so 0 becomes 1 while 3 stays 3; both
                // listeners receive the result as their ad count.
                val sessionNumber = sessionTracker.sessionNumber.coerceAtLeast(1)
                // Each effect run gets a fresh flag, shared by the load listener and the returned
                // effect result.
                val cancelled = Ref.BooleanRef()
                val loaderBuilder = AdLoaderBuilder(context, buildConfig.unitIdFor(AdPlacement.NEWS_FEED))
                val builderDelegate = loaderBuilder.delegate
                val loadListener = NativeAdLoadListener(cancelled, nativeAdState, analytics, sessionNumber)
                try {
                    // A RemoteException here is only logged, so the load still goes ahead without
                    // this listener.
                    builderDelegate.addNativeAdListener(gp(1, loadListener))
                } catch (e: RemoteException) {
                    AdLog.warn("Failed to add google native ad listener", e)
                }
                // Failures reported to this listener set the holder from the fourth slot, and its
                // analytics use the same session number.
                loaderBuilder.withAdListener(NativeAdEventListener(loadFailed, analytics, sessionNumber, nativeAdState))
                try {
                    builderDelegate.setNativeAdOptions(vn(4, false, -1, false, 1, null, false, 0, 0, false, 0))
                } catch (e: RemoteException) {
                    AdLog.warn("Failed to specify native ad options", e)
                }
                val adLoader = loaderBuilder.build()
                val requestBuilder = AdRequestBuilder()
                (requestBuilder.testDevices as HashSet<String>).add("YOUR_TEST_DEVICE_ID")
                val request = AdRequestConfig(requestBuilder)
                val loaderContext = adLoader.context
                xl.a(loaderContext)
                // Loads on the background executor when both flags allow it, otherwise directly.
                if ((ym.c.r() as Boolean) && (ClientSingletons.instance.flags.get(xl.Cc) as Boolean)) {
                    AdExecutors.background.execute(AdTask(5, adLoader, request, false))
                } else {
                    try {
                        adLoader.loader.loadAd(RequestParcelFactory.create(loaderContext, request))
                    } catch (e: RemoteException) {
                        AdLog.error("Failed to load ad.", e)
                    }
                }
                // The returned value is the effect's result, and it is given the same cancelled
                // flag and ad holder that the load listener uses.
                LayoutInfoProvider(5, cancelled, nativeAdState)
            }
            1 -> {
                val selectedKind = first as EntityKind?
                val entities = second as ArrayList<*>
                val queryState = third as MutableState<Any?>
                val selectionState = fourth as MutableStateHolder
                val component = fifth as MainComponent
                val state = sixth as FlowStateHolder
                val scope = arg as PagerScope
                // Headers are added in call order, so the query header comes first and the
                // selection header second.
                PagerScope.addHeader(scope, ComposableLambdaImpl(-581559411, true, SettingsScreenLambda(queryState, 2)))
                PagerScope.addHeader(scope, ComposableLambdaImpl(-407312060, true, HomeContentLambda(9, selectionState, selectedKind)))
                // The extra header appears only for a blank query with no kind selected, for
                // example a query of spaces with a null kind; a query value that is not a String
                // throws here.
                if ((queryState.value as String).isBlank() && selectedKind == null) {
                    PagerScope.addHeader(scope, ComposableLambdaImpl(-1632908952, true, homeItemContent(component, 4)))
                }
                // An empty entity list adds a header built from the query and selection states,
                // and no items follow it.
                if (entities.isEmpty()) {
                    PagerScope.addHeader(scope, ComposableLambdaImpl(-1436906401, true, HomeContentLambda(10, queryState, selectionState)))
                }
                // At most two entities are shown: five become two, one stays one, and an empty
                // list yields zero items.
                val shown = entities.take(2)
                scope.item(shown.size, ItemKeyLambda(5, DispatchLambda(16), shown), EntityTypeLambda(0, shown), ComposableLambdaImpl(802480018, true, EntityListLambda(shown, component, state, 0)))
                // This shared header is always appended last, after the items.
                PagerScope.addHeader(scope, EntityCardLambda.instance)
                Unit
            }
            else -> {
                val placeables = first as Array<Placeable?>
                val children = second as List<*>
                val measureScope = fifth as LayoutScope
                val widthRef = third as Ref.IntRef
                val heightRef = fourth as Ref.IntRef
                val context = sixth as LayoutContext
                val receiver = arg as ScopeReceiver
                // Placeables and children are matched by index, so children must be at least as
                // long as the array and every slot must be filled; a null slot fails the non-null
                // cast.
                placeables.forEachIndexed { index, placeable ->
                    PlacementHelper.placeChild(
                        receiver,
                        placeable as Placeable,
                        children[index] as MeasureChild,
                        measureScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        context.size
                    )
                }
                Unit
            }
        }
    }
}
