/*
 * Boots the app process. onCreate registers the foreground activity tracker, starts Koin from a
 * list of dispatch-built modules plus one extra module, then takes the remote config repository
 * from the started container and fetches config in the background. The order matters: the tracker
 * is registered before any activity exists, and the repository lookup only works once startKoin
 * has returned. onTerminate stops Koin.
 */
package com.selvoto.mobile

import android.app.Application
import ads.AdsBuildConfig
import app.di.DispatchFunction
import app.di2.DispatchLambda
import app.platform2.ForegroundActivityTracker
import app.remoteconfig.ConfigRepository
import app.remoteconfig.RemoteConfigService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import language.LanguageViewModel

/** Starts Koin with the app's module declarations. */
class CompanionApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Billing and ads reach the foreground activity through the tracker.
        registerActivityLifecycleCallbacks(ForegroundActivityTracker())
        // startKoin returns the Koin application, whose container is used right below.
        val koin = startKoin {
            modules(
                declared(DispatchFunction(15, this@CompanionApplication)),
                declared(DispatchFunction(7, AdsBuildConfig.SampleUnits)),
                declared(DispatchLambda(8)),
                declared(DispatchLambda(9)),
                declared(DispatchLambda(10)),
                declared(DispatchLambda(11)),
                // The language switch's view model, which the declarations above do not register.
                module { viewModel { LanguageViewModel(get()) } },
            )
        }.koin
        // Remote config is fetched once per start, off the main thread; a failure keeps the cached snapshot.
        val config = koin.get<RemoteConfigService>() as ConfigRepository
        val firebase = FirebaseRemoteConfig.getInstance()
        // runCatching keeps a thrown fetch error inside the coroutine, so it never reaches the
        // uncaught exception handler.
        CoroutineScope(Dispatchers.IO).launch { runCatching { config.fetchAndApply(firebase) } }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    @Suppress("UNCHECKED_CAST")
    private fun declared(declaration: (Any?) -> Any?): Module = module(moduleDeclaration = declaration as Module.() -> Unit)
}
