/*
 * One Function1 class holds many unrelated configuration blocks, and the integer id chosen at
 * construction picks which branch invoke runs on its untyped input. Branch 2 sets up an HTTP
 * client by installing content conversion, logging, timeout and default-request plugins, each
 * configured by another instance with ids 3 to 6, and branch 3 builds its JSON setup through id 7.
 * Other branches tune JSON builders, build text deletion commands from an editing state, look up
 * serializers, filter text-processing activities or register plugin hooks. Each branch casts input
 * to the type it expects, so passing the wrong type for an id throws ClassCastException.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.delegate.ServiceDelegate
import app.dispatch.SuspendStep
import app.dispatch.SwitchLambda
import builtins.NullableSerializers
import clientplugins.DefaultRequest
import clientplugins.DefaultRequestSettings
import clientplugins.PluginHooks
import clientplugins.RequestHookStep
import clientplugins.RequestTimeout
import clientplugins.ResponseValidationConfig
import clientplugins.TimeoutSettings
import clientplugins.ValidationStep
import com.google.firebase.sessions.b1_2
import contentconversion.ContentConversion
import contentconversion.ConversionConfig
import contentconversion.ConverterRegistration
import contentconversion.JsonMediaTypeMatcher
import converters.SerializationConverter
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import http.MediaTypeMatcher
import http.MediaTypes
import http.takeFrom
import httpclient.ClientConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.KSerializer
import androidx.compose.foundation.gestures.Orientation
import logsink.LogWriter
import lookup.SerializerLookup
import nodes.NodeScope
import pipeline.SendPhases
import pluginbuilder.PluginBuilder
import kotlinx.serialization.PolymorphicSerializer as PolymorphicTypeSerializer
import reflection.ClassRef
import io.ktor.client.plugins.logging.LogLevel
import requestlogging.LoggingSettings
import requestlogging.RequestLogging
import semantics.SemanticsProperties
import semantics.SemanticsReceiver
import serializers.TypeChecks
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteSurroundingCommand
import textedit.EditBuffer
import textfield.TextEditingState
import textlayout.ConverterConfigBlock
import textlayout.TextLayoutInfo
import textsupport.ScrollPosition
import textsupport.TextBoundaries
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/** Configuration and helper blocks; [id] selects which one runs. */
class SettingsConfigBlock(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * The argument is ignored; this constructor always yields the id 28 block, which configures
     * response validation.
     */
    constructor(config: ClientConfig) : this(28)

    /**
     * Configuring branches return Unit, deletion branches return a command or null, and the rest
     * return a list, a serializer, a scroll position or a Boolean.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                (input as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            1 -> {
                (input as SemanticsReceiver).set(SemanticsProperties.markerKey, Unit)
                Unit
            }
            // Installs content conversion, logging, timeout and default-request plugins in that
            // order, each configured by a new instance of this class; the default-request block
            // goes through SwitchLambda with id 29 instead of being passed directly.
            2 -> {
                val config = input as ClientConfig
                config.install(ContentConversion.plugin, SettingsConfigBlock(3))
                config.install(RequestLogging.plugin, SettingsConfigBlock(4))
                config.install(RequestTimeout.plugin, SettingsConfigBlock(5))
                val defaultRequestBlock = SettingsConfigBlock(6)
                config.install(DefaultRequest.plugin, SwitchLambda(29, defaultRequestBlock))
                Unit
            }
            3 -> {
                val config = input as ConversionConfig
                // The Json instance is configured by running block 7 on its builder, so it is
                // lenient, coerces input values and ignores unknown keys.
                val json = Json { SettingsConfigBlock(7)(this) }
                val contentType = MediaTypes.json
                val converter = SerializationConverter(json)
                val configuration = ConverterConfigBlock(22)
                val matcher: MediaTypeMatcher = if (contentType.matches(contentType)) {
                    JsonMediaTypeMatcher.instance
                } else {
                    ServiceDelegate(26, contentType)
                }
                // Block 22 of ConverterConfigBlock runs on the converter before it is registered
                // together with the JSON content type and the chosen matcher.
                configuration.invoke(converter)
                config.registrations.add(ConverterRegistration(converter, contentType, matcher))
                Unit
            }
            4 -> {
                val settings = input as LoggingSettings
                settings.logger = LogWriter(9)
                settings.level = LogLevel.ALL
                Unit
            }
            5 -> {
                val settings = input as TimeoutSettings
                // One value of 30000 ms, that is 30 seconds, is applied to the request, connect
                // and socket timeouts alike.
                val timeout: Long? = 30000L
                settings.requestTimeoutMillis = timeout
                settings.connectTimeoutMillis = timeout
                settings.socketTimeoutMillis = timeout
                Unit
            }
            6 -> {
                val settings = input as DefaultRequestSettings
                // Sets the base URL on the settings' url builder through takeFrom.
                takeFrom(settings.urlBuilder, "https://api.backend.example/")
                Unit
            }
            // Same as block 0 plus coerceInputValues and isLenient; block 3 uses it for the
            // client's JSON conversion.
            7 -> {
                val builder = input as JsonBuilder
                builder.coerceInputValues = true
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                Unit
            }
            8 -> {
                input as TextLayoutInfo
                Unit
            }
            9 -> {
                input as NodeScope
                Unit
            }
            10 -> {
                input as NodeScope
                Unit
            }
            11 -> {
                input as EditBuffer
                Unit
            }
            12 -> {
                // Deletes the character (or emoji) before the cursor.
                val state = input as TextEditingState
                val text = state.annotatedText.text
                // The low 32 bits of the packed selection are taken as the cursor position; a
                // selection of (3 shl 32) or 5 gives 5.
                val end = (state.selection and 0xffffffffL).toInt()
                // At position 0 nothing lies before the cursor, so offset becomes -1 and no
                // command is built.
                val offset = if (end > 0) {
                    val emojiHelper = TextBoundaries.emojiHelper()
                    if (emojiHelper == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // The break is searched from end - 1; a negative result falls back to
                        // stepping back one code point, so a surrogate pair still counts as one
                        // character.
                        val emojiOffset = emojiHelper.previousBreak(text, end - 1)
                        if (emojiOffset < 0) Character.offsetByCodePoints(text, end, -1) else emojiOffset
                    }
                } else {
                    -1
                }
                if (offset != -1) {
                    // Deletes end - offset characters before the cursor; with the cursor at 5 and
                    // a two-unit emoji starting at 3, that is 2.
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - offset, 0)
                } else {
                    null
                }
            }
            13 -> {
                // Deletes the character after the cursor.
                val state = input as TextEditingState
                val text = state.annotatedText.text
                // A result of -1 yields null; otherwise next minus the cursor characters after it
                // are deleted, so cursor 4 and next 5 deletes 1.
                val next = TextBoundaries.nextCharOffset((state.selection and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    DeleteSurroundingCommand(0, next - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            // Branches 14 to 17 share one pattern: a null boundary gives null, a boundary before
            // the cursor deletes backward by cursor minus boundary, and one after it deletes
            // forward by boundary minus cursor; with the cursor at 10 and the previous word
            // starting at 6, 4 characters are deleted.
            14 -> {
                val state = input as TextEditingState
                val position = state.previousWordOffset()
                if (position != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - position.toInt(), 0)
                } else {
                    null
                }
            }
            15 -> {
                val state = input as TextEditingState
                val position = state.nextWordOffset()
                if (position != null) {
                    DeleteSurroundingCommand(0, position.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            16 -> {
                val state = input as TextEditingState
                val position = state.lineStartOffset()
                if (position != null) {
                    DeleteSurroundingCommand((state.selection and 0xffffffffL).toInt() - position.toInt(), 0)
                } else {
                    null
                }
            }
            17 -> {
                val state = input as TextEditingState
                val position = state.lineEndOffset()
                if (position != null) {
                    DeleteSurroundingCommand(0, position.toInt() - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            // Expects a list with the initial Float at index 0 and a Boolean at index 1 where true
            // means vertical; any other shape throws on the index or the cast.
            18 -> {
                val list = input as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val initial = list[0] as Float
                ScrollPosition(orientation, initial)
            }
            19 -> {
                input as HttpsURLConnection
                Unit
            }
            20 -> {
                input as HttpURLConnection
                Unit
            }
            // Uses the serializer found for the class if there is one; an interface without one
            // gets a polymorphic serializer, and any other class yields null.
            21 -> {
                val clazz = input as ClassRef
                val serializer: KSerializer<*>? = SerializerLookup.serializerOrNull(clazz)
                if (serializer == null) {
                    if (TypeChecks.isInterface(clazz)) PolymorphicTypeSerializer(clazz) else null
                } else {
                    serializer
                }
            }
            // Same lookup as block 21, but a found serializer is passed through
            // NullableSerializers.nullable, and null is still returned when none is found.
            22 -> {
                val clazz = input as ClassRef
                var serializer: KSerializer<*>? = SerializerLookup.serializerOrNull(clazz)
                if (serializer == null) {
                    serializer = if (TypeChecks.isInterface(clazz)) PolymorphicTypeSerializer(clazz) else null
                }
                if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            23 -> {
                // Activities that can handle PROCESS_TEXT and may be started by this app.
                val context = input as Context
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                // Sized to the query result, since at most every entry is kept.
                val result = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Activities from this app's own package are always kept; any other activity
                    // must be exported and, if it declares a permission, this app must hold that
                    // permission.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                result
            }
            // Same as block 0.
            24 -> {
                (input as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // Returns true only for a null input.
            25 -> input == null
            26 -> {
                input as DescriptorBuilder
                Unit
            }
            27 -> {
                val builder = input as PluginBuilder
                builder.on(PluginHooks.onRequest, RequestHookStep(3, null))
                builder.on(PluginHooks.onResponse, SuspendStep(2, null, 1))
                Unit
            }
            28 -> {
                val config = input as ResponseValidationConfig
                config.expectSuccess = false
                val validator = ValidationStep(2, null)
                config.validators.add(validator)
                Unit
            }
            else -> {
                // Every id not matched above, including 29 and any negative or larger value, lands
                // here; it expects a PluginBuilder and intercepts the client's send pipeline at
                // the before phase.
                val builder = input as PluginBuilder
                builder.client.sendPipeline.intercept(SendPhases.before, b1_2(3, null))
                Unit
            }
        }
    }
}
