/*
 * Packs many small, unrelated function bodies into one Function1 whose constructor integer picks
 * the body that runs on each call. Some bodies register dependency-injection definitions on a
 * ModuleBuilder: cases 8 to 10 register singletons, and case 11 registers view models. Others pull
 * identifiers from domain items, build values from a ComposeSlotStore, test flow or DOM state, or
 * do nothing beyond type-checking their argument. The only shared state is the immutable case
 * number, so one instance can be reused freely. Every body starts by casting its argument, so a
 * caller must pass the type that its case expects.
 */
package app.di2

import analytics.events.AnalyticsEnvironment
import analytics.events.AnalyticsSink
import app.coroutine.ComposeKeys
import app.coroutine.ScrollScope
import app.dispatch.ComposeSlotStore
import app.dispatch.read
import app.di.ServiceDefinition
import app.di3.DefinitionFactory
import app.mode.AppMode
import app.platform2.BrowserGateway
import app.platform2.CalendarGateway
import app.platform2.NotificationGate
import app.platform2.ReminderScheduler
import app.platform2.ShareGateway
import app.remoteconfig.RemoteConfigService
import app.remoteconfig.RemoteOverrides
import app.settings.BookmarksRepository
import app.settings.SettingsRepository
import app.companion.CompanionRepository
import connectivity.ConnectivityMonitor as AppState
import ads.NativeAdSlot
import ads.NewsListEntry
import ads.AdSlot as PagerScrollCallback
import animation.AnimationSpecs
import animation.PhoneAnimations
import animation.TvAnimations
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.EvidenceFact
import com.selvoto.mobile.domain.model.NewsItem
import com.selvoto.mobile.domain.model.TimelineEvent
import com.selvoto.mobile.presentation.screen.home.HomeViewModel
import com.selvoto.mobile.presentation.screen.news.NewsViewModel
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailViewModel
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingViewModel
import com.selvoto.mobile.presentation.screen.paywall.PaywallViewModel
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingViewModel
import com.selvoto.mobile.presentation.screen.settings.SettingsViewModel
import com.selvoto.mobile.presentation.screen.share.ShareViewModel
import com.selvoto.mobile.presentation.screen.splash.SplashViewModel
import com.selvoto.mobile.presentation.screen.timeline.TimelineViewModel
import android.content.Context
import android.content.pm.PackageManager
import element.ElementHolder
import flow.FlowState
import units.Dimensions
import repository.ReleaseRepository as ContentRepository
import repository.NewsRepository
import repository.NotificationsRepository
import repository.OnboardingRepository
import repository.RemindersRepository as ProfileRepository
import scope.ScopeReceiver
import app.logging.Logger
import lifecycle.Disposable
import org.w3c.dom.Node
import common.ElementBase as ElementWrapper
import timer.Limits
import timer.Threshold
import timer.TimerKeys
import timer.TimerSession
import timer.TimerState
import bits.BitUtils
import nodes.Keys
import nodes.Mode
import nodes.NodeWriter
import wrap.Wrapper
import app.telemetry.Telemetry
import app.features.FeatureFlags
import snackbar.SnackbarManager as AppPreferences
import preferences.JourneySettings
import modules.ModuleBuilder
import modules.add
import beans.BeanDefinition
import beans.BeanScope
import factories.ServiceFactory
import factories.ViewModelFactory
import qualifiers.Qualifiers

/**
 * One function object for many small lambdas; [case] selects which body runs.
 */
class DispatchLambda(
  val `case`: Int,
) : Function1<Any?, Any?> {
  /**
   * Each branch first casts p0 to the type it needs, so a wrong argument fails with a cast
   * exception before any other work. Case numbers with no branch of their own, including negative
   * ones, fall to the final branch.
   */
  override fun invoke(p0: Any?): Any? = when (case) {
    // Accepts SVG bytes only to reject them, because it always throws IllegalStateException.
    0 -> {
      p0 as ByteArray
      throw IllegalStateException("Android platform doesn't support SVG format.")
    }
    1 -> {
      p0 as ValueEntry
      p0.value
    }
    2 -> {
      // Releases the resource, then returns Unit so the result still fits the Any? return type.
      p0 as Disposable
      p0.dispose()
      Unit
    }
    3 -> {
      // Cases 3, 4, 20, 24 and 26 only check the argument's type and return Unit, so they act as
      // callbacks that deliberately do nothing.
      p0 as ScopeReceiver?
      Unit
    }
    4 -> {
      p0 as Long
      Unit
    }
    5 -> {
      p0 as ComposeSlotStore
      // This value is read and then discarded.
      Limits.maxItems
      val context = p0.read(ComposeKeys.contextKey) as Context
      val dimensions = p0.read(ScrollScope.dimensions) as Dimensions
      // The timer entry is optional. Without it the branch returns null instead of a session, so
      // callers must handle a null result.
      val timer = p0.read(TimerKeys.timer) as TimerState?
      if (timer == null) null else TimerSession(context, dimensions, timer.delayMillis, timer.padding)
    }
    6 -> {
      p0 as NodeWriter
      // Writes Mode.Default under Keys.key and returns Unit.
      p0.write(Keys.key, Mode.Default)
      Unit
    }
    7 -> {
      p0 as Int
      // Wraps the raw Int, so an argument of 5 yields Threshold(value = 5).
      Threshold(value = p0)
    }
    8 -> {
      // This value is referenced but not used. The registrations below all use the root qualifier,
      // singleton scope, no secondary types and an empty list as the last argument.
      AnalyticsEnvironment.DEVELOPMENT
      p0 as ModuleBuilder
      // Across cases 8 to 10, each ServiceDefinition uses a different first number from 4 to 27
      // with 0 as the second. A new registration should follow the same pattern.
      p0.add(ServiceFactory<AnalyticsEnvironment>(BeanDefinition(
        Qualifiers.root,
        AnalyticsEnvironment::class,
        null,
        ServiceDefinition(4, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<AnalyticsSink>(BeanDefinition(
        Qualifiers.root,
        AnalyticsSink::class,
        null,
        ServiceDefinition(5, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<RemoteOverrides>(BeanDefinition(
        Qualifiers.root,
        RemoteOverrides::class,
        null,
        ServiceDefinition(6, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<RemoteConfigService>(BeanDefinition(
        Qualifiers.root,
        RemoteConfigService::class,
        null,
        ServiceDefinition(7, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<AppMode>(BeanDefinition(
        Qualifiers.root,
        AppMode::class,
        null,
        ServiceDefinition(8, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      Unit
    }
    9 -> {
      p0 as ModuleBuilder
      // AppState and AppPreferences are import aliases, so these calls register the
      // ConnectivityMonitor and SnackbarManager types.
      p0.add(ServiceFactory<AppState>(BeanDefinition(
        Qualifiers.root,
        AppState::class,
        null,
        ServiceDefinition(9, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<AppPreferences>(BeanDefinition(
        Qualifiers.root,
        AppPreferences::class,
        null,
        ServiceDefinition(10, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<ShareGateway>(BeanDefinition(
        Qualifiers.root,
        ShareGateway::class,
        null,
        ServiceDefinition(11, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<CalendarGateway>(BeanDefinition(
        Qualifiers.root,
        CalendarGateway::class,
        null,
        ServiceDefinition(12, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<NotificationGate>(BeanDefinition(
        Qualifiers.root,
        NotificationGate::class,
        null,
        ServiceDefinition(13, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<ReminderScheduler>(BeanDefinition(
        Qualifiers.root,
        ReminderScheduler::class,
        null,
        ServiceDefinition(14, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<BrowserGateway>(BeanDefinition(
        Qualifiers.root,
        BrowserGateway::class,
        null,
        ServiceDefinition(15, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      Unit
    }
    10 -> {
      p0 as ModuleBuilder
      // These registrations are not in numeric order. The repositories numbered 16 to 18 and 20 to
      // 21 come after 19 and 22 to 27, and order of addition is independent of the number each one
      // carries.
      p0.add(ServiceFactory<JourneySettings>(BeanDefinition(
        Qualifiers.root,
        JourneySettings::class,
        null,
        ServiceDefinition(19, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<Logger>(BeanDefinition(
        Qualifiers.root,
        Logger::class,
        null,
        ServiceDefinition(22, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<Telemetry>(BeanDefinition(
        Qualifiers.root,
        Telemetry::class,
        null,
        ServiceDefinition(23, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<FeatureFlags>(BeanDefinition(
        Qualifiers.root,
        FeatureFlags::class,
        null,
        ServiceDefinition(24, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<SettingsRepository>(BeanDefinition(
        Qualifiers.root,
        SettingsRepository::class,
        null,
        ServiceDefinition(25, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<BookmarksRepository>(BeanDefinition(
        Qualifiers.root,
        BookmarksRepository::class,
        null,
        ServiceDefinition(26, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<CompanionRepository>(BeanDefinition(
        Qualifiers.root,
        CompanionRepository::class,
        null,
        ServiceDefinition(27, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<NotificationsRepository>(BeanDefinition(
        Qualifiers.root,
        NotificationsRepository::class,
        null,
        ServiceDefinition(16, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<OnboardingRepository>(BeanDefinition(
        Qualifiers.root,
        OnboardingRepository::class,
        null,
        ServiceDefinition(17, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      // ContentRepository and ProfileRepository are aliases for ReleaseRepository and
      // RemindersRepository.
      p0.add(ServiceFactory<ContentRepository>(BeanDefinition(
        Qualifiers.root,
        ContentRepository::class,
        null,
        ServiceDefinition(18, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<NewsRepository>(BeanDefinition(
        Qualifiers.root,
        NewsRepository::class,
        null,
        ServiceDefinition(20, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      p0.add(ServiceFactory<ProfileRepository>(BeanDefinition(
        Qualifiers.root,
        ProfileRepository::class,
        null,
        ServiceDefinition(21, 0),
        BeanScope.Singleton,
        emptyList()
      )))
      Unit
    }
    11 -> {
      p0 as ModuleBuilder
      // View models use BeanScope.Factory, unlike the singleton services above. Their
      // DefinitionFactory first numbers run from 5 to 15 without repeats, again in an order that
      // differs from the order of addition.
      p0.add(ViewModelFactory<SplashViewModel>(BeanDefinition(
        Qualifiers.root,
        SplashViewModel::class,
        null,
        DefinitionFactory(7, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<OnboardingViewModel>(BeanDefinition(
        Qualifiers.root,
        OnboardingViewModel::class,
        null,
        DefinitionFactory(9, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<ResearchOnboardingViewModel>(BeanDefinition(
        Qualifiers.root,
        ResearchOnboardingViewModel::class,
        null,
        DefinitionFactory(10, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<PaywallViewModel>(BeanDefinition(
        Qualifiers.root,
        PaywallViewModel::class,
        null,
        DefinitionFactory(11, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<HomeViewModel>(BeanDefinition(
        Qualifiers.root,
        HomeViewModel::class,
        null,
        DefinitionFactory(12, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<TimelineViewModel>(BeanDefinition(
        Qualifiers.root,
        TimelineViewModel::class,
        null,
        DefinitionFactory(13, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<NewsViewModel>(BeanDefinition(
        Qualifiers.root,
        NewsViewModel::class,
        null,
        DefinitionFactory(14, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<NewsDetailViewModel>(BeanDefinition(
        Qualifiers.root,
        NewsDetailViewModel::class,
        null,
        DefinitionFactory(15, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<RemindersViewModel>(BeanDefinition(
        Qualifiers.root,
        RemindersViewModel::class,
        null,
        DefinitionFactory(5, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<SettingsViewModel>(BeanDefinition(
        Qualifiers.root,
        SettingsViewModel::class,
        null,
        DefinitionFactory(6, 0),
        BeanScope.Factory,
        emptyList()
      )))
      p0.add(ViewModelFactory<ShareViewModel>(BeanDefinition(
        Qualifiers.root,
        ShareViewModel::class,
        null,
        DefinitionFactory(8, 0),
        BeanScope.Factory,
        emptyList()
      )))
      Unit
    }
    12 -> {
      // Joins the entities by their ids (see case 14).
      @Suppress("UNCHECKED_CAST")
      (p0 as List<*>).joinToString(transform = DispatchLambda(14) as (Any?) -> CharSequence)
    }
    // Cases 13 to 17 each cast to one domain type and return its id. Cases 14 and 16 both handle
    // CompanionEntity, and case 12 reuses case 14.
    13 -> {
      p0 as EvidenceFact
      p0.id
    }
    14 -> {
      p0 as CompanionEntity
      p0.id
    }
    15 -> {
      p0 as NewsItem
      p0.id
    }
    16 -> {
      p0 as CompanionEntity
      p0.id
    }
    17 -> {
      p0 as TimelineEvent
      p0.id
    }
    // Builds list keys for a mixed feed. A news entry gives its item's id and an ad slot gives its
    // own key, so the two kinds can sit in one list. Any other subtype throws
    // NoWhenBranchMatchedException.
    18 -> {
      (p0 as PagerScrollCallback).let { p0 ->
        when (p0) {
          is NewsListEntry -> (p0.item as NewsItem).id
          is NativeAdSlot -> p0.key
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
    19 -> {
      // The second cast requires the holder to also be an ElementWrapper. The result is true only
      // for a DOM node whose name is exactly "item", since the comparison is case-sensitive.
      p0 as ElementHolder
      ((p0 as ElementWrapper).domElement as Node).nodeName == "item"
    }
    20 -> {
      p0 as Long
      Unit
    }
    // Formats one query-style pair. ("q", "x") gives "q=x", ("flag", null) gives just "flag", and
    // a null key with a null value gives null.
    21 -> {
      (p0 as Pair<*, *>).let { (k, v) ->
        k as String?
        if (v != null) "$k=$v" else k
      }
    }
    22 -> {
      p0 as ComposeSlotStore
      val ctx = (p0.read(ComposeKeys.contextKey)) as Context
      // The leanback feature marks a TV device, and it is what decides between the two animation
      // specs below.
      val isTv = ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
      if (isTv) {
        TvAnimations.spec
      } else {
        // This value is read but not returned. A phone always receives PhoneAnimations.spec.
        AnimationSpecs.instance
        PhoneAnimations.spec
      }
    }
    23 -> {
      // Cases 23 and 27 ignore their argument after the cast and always return true.
      p0 as FlowState?
      true
    }
    24 -> {
      p0 as Long
      Unit
    }
    25 -> {
      p0 as FlowState?
      !(p0 != null && p0.code == 2)
    }
    26 -> {
      p0 as Float
      Unit
    }
    27 -> {
      p0 as BitUtils?
      true
    }
    28 -> {
      // Returns the argument unchanged, acting as an identity function for Wrapper.
      p0 as Wrapper
      p0
    }
    else -> {
      // Returns the character count, so "abc" gives 3 and an empty sequence gives 0.
      p0 as CharSequence
      p0.count()
    }
  }
}
