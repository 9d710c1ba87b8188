/*
 * Finds a generated Compose resource by trying the asset manager reached through
 * AndroidContextProvider, then the one from Discovery, then the class loader.
 */
package app.resources

import android.net.Uri
import app.di2.Discovery
import app.di2.ResourceErrors
import org.jetbrains.compose.resources.AndroidContextProvider
import java.io.FileNotFoundException

object ResourceLoader {
    fun resolvePath(path: String): String {
        val resolvedPath = "composeResources/selvoto.shared.generated.resources/$path"
        val resource = try {
            // app assets
            AndroidContextProvider.d?.assets?.open(resolvedPath)
                ?: throw FileNotFoundException("Current AssetManager is null.")
        } catch (e: FileNotFoundException) {
            // Discovery's class may be absent at runtime, so NoClassDefFoundError is treated like
            // a missing asset manager.
            val assets = try {
                Discovery.get().assets
            } catch (error: NoClassDefFoundError) {
                null
            }
            try {
                assets?.open(resolvedPath)
                    ?: throw FileNotFoundException("Current AssetManager is null.")
            } catch (missing: FileNotFoundException) {
                // fallback
                val classLoader = ResourceErrors::class.java.classLoader
                    ?: throw IllegalStateException("Cannot find class loader")
                // A class-loader hit is returned as its own URI rather than as an android_asset
                // one.
                val url = classLoader.getResource(resolvedPath) ?: ResourceErrors.missing(resolvedPath)
                return url.toURI().toString()
            }
        }
        // The stream is opened only to prove the asset exists, so it is closed before the asset
        // URI is built.
        resource.close()
        return Uri.parse("file:///android_asset/$resolvedPath").toString()
    }
}
