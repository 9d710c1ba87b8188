/*
 * Gives static entry points to Android framework calls added in API 26 and to java.time based date
 * conversions, each marked @RequiresApi so callers must check the SDK level before calling. Menu
 * item, notification builder, view, icon, file and service calls forward straight to the platform,
 * while some notification setters apply a fixed value instead of taking one. The two date methods
 * convert between kotlinx.datetime types and EpochTime by way of java.time. No state is kept, so
 * calls may come in any order.
 */
package app.compat

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId

import androidx.annotation.RequiresApi

import kotlinx.datetime.DateTimeArithmeticException as fd_2

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime

import kotlinx.datetime.LocalDate as DateValue
import kotlinx.datetime.LocalDateTime as LocalDateTimeValue
import app.datetime.OverloadMarker
import kotlinx.datetime.TimeZone as ZoneWrapper
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDateTime
import app.time.EpochTime

// Framework calls added in API 26 and java.time based date conversions
object CompatHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }

    /**
     * Always sets BADGE_ICON_NONE, so callers cannot choose another badge type here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setBadgeIconType(builder: Notification.Builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
        item.contentDescription = contentDescription
    }

    /**
     * Fixes group alerting to GROUP_ALERT_ALL, letting every notification in the group, summary or
     * child, sound or vibrate.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setGroupAlertBehavior(builder: Notification.Builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setIconTintList(item: MenuItem, iconTintList: ColorStateList?) {
        item.iconTintList = iconTintList
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setIconTintMode(item: MenuItem, iconTintMode: PorterDuff.Mode?) {
        item.iconTintMode = iconTintMode
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
        item.setNumericShortcut(numericChar, numericModifiers)
    }

    /**
     * Clears the settings text by passing null rather than taking a value from the caller.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setSettingsText(builder: Notification.Builder) {
        builder.setSettingsText(null)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setShortcutId(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }

    /**
     * Passes a zero timeout rather than a caller value.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setTimeoutAfter(builder: Notification.Builder) {
        builder.setTimeoutAfter(0)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setTooltipText(item: MenuItem, tooltipText: CharSequence?) {
        item.tooltipText = tooltipText
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent?) {
        context.startForegroundService(intent)
    }

    /**
     * Finds the first instant of the date in the zone as java.time defines it, so where a daylight
     * saving gap skips midnight the result is the first valid time after the gap; youShallNotPass
     * is never read. Example: 1970-01-02 in UTC gives epoch second 86400 and nano 0.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun startOfDayInstant(timeValue: DateValue, timeZone: ZoneWrapper, youShallNotPass: OverloadMarker): EpochTime {
        val instant = timeValue.toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant()
        // EpochTime takes the nanosecond part first and the seconds second, the reverse of how
        // Instant exposes them.
        return EpochTime.fromEpochParts(instant.nano, instant.epochSecond)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun getAutofillId(view: View): AutofillId? {
        return view.autofillId
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createAdaptiveIcon(bitmap: Bitmap): Icon? {
        return Icon.createWithAdaptiveBitmap(bitmap)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createNotificationBuilder(context: Context, channelId: String?): Notification.Builder? {
        return Notification.Builder(context, channelId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun getHorizontalScrollFactor(configuration: ViewConfiguration): Float {
        return configuration.scaledHorizontalScrollFactor
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun getVerticalScrollFactor(configuration: ViewConfiguration): Float {
        return configuration.scaledVerticalScrollFactor
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun moveFile(srcFile: File, dstFile: File): Boolean {
        return try {
            // Replaces any existing destination; an IOException gives false instead of throwing,
            // while other exceptions still propagate.
            Files.move(srcFile.toPath(), dstFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (e: IOException) {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun toLocalDateTime(epochTime: EpochTime, timeZone: ZoneWrapper): LocalDateTimeValue {
        return try {
            // Builds the instant from whole seconds plus a nanosecond adjustment, e.g.
            // epochSeconds 0 and nanosecondsOfSecond 500 in UTC yields
            // 1970-01-01T00:00:00.000000500.
            val instant = Instant.ofEpochSecond(epochTime.epochSeconds, epochTime.nanosecondsOfSecond.toLong())
            val localDateTime = LocalDateTime.ofInstant(instant, timeZone.toJavaZoneId())
            localDateTime.toKotlinLocalDateTime()
        } catch (e: DateTimeException) {
            // A DateTimeException from an out-of-range instant or local date-time is rethrown as
            // fd_2 wrapping the original.
            throw fd_2(e)
        }
    }
}
