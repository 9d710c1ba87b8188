/*
 * Builds one of the client's components on demand, with the index fixed at construction choosing
 * what each invoke call returns. Every branch reads its inputs from the AmplitudeClient, so a
 * factory works only once the client fields its branch touches are set. Index 0 nests two more
 * factories (indices 2 and 3) and passes them through LazyFactory.create, so the config store and
 * diagnostics client are reached through those wrappers rather than read at build time. Branches
 * 0, 1, 4, 6 and the fallback construct a new object on every call, while 2 and 3 return what the
 * client already holds.
 */
package app.analytics

import android.content.Context
import app.base.LazyFactory
import app.core2.EventUploader
import app.diagnostics.Diagnostics
import app.platform.AndroidContextHolder
import app.sdk.AmplitudeClient
import app.tasks.ConfigStore
import app.sdk.EventBridge as ru
import java.io.File

class ComponentFactory(
    private val client: AmplitudeClient,
    private val index: Int,
) : () -> Any? {
    /**
     * The return type is Any?, so callers must cast the result to the type their index produces.
     */
    override fun invoke(): Any? {
        when (index) {
            0 ->
                {
                    val config = client.configuration
                    val name = config.instanceName
                    val zone = config.serverZone
                    val logger = client.logger
                    // Indices 2 and 3 match the config store and diagnostics client arms below, so
                    // renumbering the when arms must keep these in step.
                    val remoteConfigClientProvider = ComponentFactory(client, 2)
                    val diagnosticsClientProvider = ComponentFactory(client, 3)
                    val components =
                        SharedComponents(
                            name,
                            zone,
                            logger,
                            LazyFactory.create(remoteConfigClientProvider),
                            LazyFactory.create(diagnosticsClientProvider),
                        )
                    return components
                }
            1 ->
                {
                    return ClientExtension()
                }
            2 ->
                {
                    // The cast throws ClassCastException if appConfigManager holds anything other
                    // than a ConfigStore; branch 4 depends on the same cast.
                    return client.appConfigManager.value as ConfigStore
                }
            3 ->
                {
                    return client.diagnosticsClient
                }
            4 ->
                {
                    // Every client read in this branch must stay above the local val client below,
                    // because from there on the name refers to the new Diagnostics, not the
                    // constructor's AmplitudeClient.
                    val config = client.configuration
                    val zone = config.serverZone
                    val name = config.instanceName
                    val directory = config.storageDirectory
                    val logger = client.logger
                    val collector = client.eventCollector
                    val rcClient = client.remoteConfigClient
                    val dispatcher = client.coroutineDispatcher
                    val appCfgMgr = client.appConfigManager.value as ConfigStore
                    val logger2 = client.logger
                    // A new ru is built from the configuration and logger on each call, so
                    // separate Diagnostics from this factory each get their own.
                    val eventBridge = ru(config, logger2)
                    val contextHolder = AndroidContextHolder(config.context)

                    val client =
                        Diagnostics(
                            serverZone = zone,
                            instanceName = name,
                            storageDirectory = directory,
                            logger = logger,
                            eventCollector = collector,
                            remoteConfigClient = rcClient,
                            coroutineDispatcher = dispatcher,
                            appConfigManager = appCfgMgr,
                            eventBridge = eventBridge,
                            contextHolder = contextHolder,
                        )

                    return client
                }
            5 ->
                {
                    return client.configuration.loggerFactory
                        .createLogger(
                            client,
                        )
                }
            6 ->
                {
                    val config = client.configuration
                    val zone = config.serverZone
                    val collector = client.eventCollector
                    val rcClient = client.remoteConfigClient
                    val dispatcher = client.coroutineDispatcher
                    // eventUploader() runs here, before the local client shadows the property, so
                    // it is still called on the AmplitudeClient.
                    val interactor = client.eventUploader()
                    val logger = client.logger
                    val eventBridge = ru(config, logger)
                    val logger2 = client.logger
                    val client =
                        ConfigStore(
                            serverZone = zone,
                            eventCollector = collector,
                            remoteConfigClient = rcClient,
                            coroutineDispatcher = dispatcher,
                            eventUploader = interactor,
                            eventBridge = eventBridge,
                            logger = logger2,
                        )

                    return client
                }
            else ->
                run {
                    // Any index outside 0 to 6, negatives included, lands here and builds an event
                    // uploader.
                    val configuration = client.configuration
                    val name = configuration.instanceName
                    // For instanceName "main" this gives the preferences file
                    // "amplitude-events-main", opened in private mode.
                    val prefsName = "amplitude-events-" + configuration.instanceName
                    val dbPreferences =
                        configuration.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    // This logger comes from the configuration's factory rather than reusing
                    // client.logger.
                    val logger = configuration.loggerFactory.createLogger(client)
                    // Events go in an events subdirectory of the configured storage directory,
                    // e.g. storageDirectory/events.
                    val eventsDir = File(configuration.storageDirectory, "events")
                    val uploader =
                        EventUploader(
                            name,
                            logger,
                            dbPreferences,
                            eventsDir,
                            client.diagnosticsClient,
                            null,
                        )

                    return uploader
                }
        }
    }
}
