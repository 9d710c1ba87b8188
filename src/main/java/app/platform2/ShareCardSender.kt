/*
 * Writes the PNG bytes to a cache file and exposes that file through the app's FileProvider. It
 * then opens a system chooser for sending the image, with text added when some is given.
 */
package app.platform2

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class ShareCardSender(
    val context: Context,
) : ShareGateway {
    override fun shareCard(
        text: String?,
        pngBytes: ByteArray,
    ) {
        val cacheDir = File(context.cacheDir, "shared_cards").apply { mkdirs() }
        // The file name is fixed, so each share overwrites the previous image and only one card
        // stays on disk.
        val outputFile = File(cacheDir, "gta-vi-countdown.png")
        outputFile.outputStream().use { stream ->
            stream.write(pngBytes)
        }

        // getUriForFile throws IllegalArgumentException if no provider with this package-based
        // authority covers the file.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            outputFile,
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            if (text != null) {
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // This flag lets the receiving app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // A null title gives the chooser its default system title.
        val chooser = Intent.createChooser(shareIntent, null).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
