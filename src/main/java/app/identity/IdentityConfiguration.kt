/*
 * Settings for one identity instance: name, API keys, storage provider, directory, file name and
 * an optional logger.
 */
package app.identity

import app.platform.PlatformHelper
import logging.Logger
import java.io.File

data class IdentityConfiguration(
    val instanceName: String,
    val apiKey: String = "YOUR_API_KEY",
    val experimentApiKey: String? = null,
    val identityStorageProvider: PlatformHelper,
    val storageDirectory: File,
    val fileName: String,
    val logger: Logger?,
)
