/*
 * Encodes a Compose image to PNG bytes on Dispatchers.Default, then either stores it in the
 * device's shared images collection or hands it to a ShareCardSender, reporting the outcome
 * through the ShareViewModel. Both entry points use the same encode step and show the same error
 * when encoding yields null. The sender comes from casting the view model's shareService, so that
 * service must implement ShareCardSender.
 */
package com.selvoto.mobile.presentation.screen.share

import android.content.ContentValues
import android.provider.MediaStore
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.ImageBitmap as ShareCard
import androidx.compose.ui.graphics.asSkiaBitmap
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import app.platform2.ShareCardSender

class ShareCardAction(
    private val shareViewModel: ShareViewModel,
    private val card: ShareCard,
) {
    // Saves the card as a PNG in the gallery; below Android 10 it is shared instead.
    suspend operator fun invoke() {
        // The conversion and PNG compression run on Dispatchers.Default rather than on the
        // caller's dispatcher.
        val bytes =
            withContext(Dispatchers.Default) {
                card.toPngBytes()
            }
        if (bytes == null) {
            shareViewModel.showError("Couldn't create the card. Try again.")
            return
        }

        val sender = shareViewModel.shareService as ShareCardSender

        // RELATIVE_PATH is a MediaStore column only from API 29, so older devices take the share
        // path and report success without any confirmed result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            sender.shareCard(null, bytes)
            shareViewModel.onShareResult(success = true)
            return
        }

        val values =
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "gta-vi-countdown.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/GTA VI Companion")
            }

        val resolver = sender.context.contentResolver
        // insert returns null when the row can't be created, which is reported as failure without
        // attempting a write.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        shareViewModel.onShareResult(
            success =
                if (uri == null) {
                    false
                } else {
                    // use returns Unit here, so the value is non-null only when a stream was
                    // opened and the write finished; any exception from opening or writing becomes
                    // false.
                    runCatching {
                        resolver.openOutputStream(
                            uri,
                        )?.use { it.write(bytes) } != null
                    }.getOrDefault(false)
                },
        )
    }

    // Shares the card with a caption; the state is flagged while the PNG is being rendered.
    suspend fun share() {
        // isSharing covers only the encode step and is cleared before the sender is called.
        shareViewModel._state.update { it.copy(isSharing = true) }
        val bytes =
            withContext(Dispatchers.Default) {
                card.toPngBytes()
            }
        shareViewModel._state.update { it.copy(isSharing = false) }
        if (bytes == null) {
            shareViewModel.showError("Couldn't create the card. Try again.")
            return
        }

        (shareViewModel.shareService as ShareCardSender).shareCard(
            "The countdown is on \u2014 GTA VI Companion (unofficial)",
            bytes,
        )
    }

    private fun ShareViewModel.onShareResult(success: Boolean) {
        handleShareResult(success)
    }

    // Null when the bitmap can't be encoded.
    private fun ShareCard.toPngBytes(): ByteArray? =
        Image.makeFromBitmap(asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)?.bytes
}
