/*
 * SettingsConfigBlock is built with a numeric selector and then invoked as a function whose
 * argument and result depend on that selector. Selector 7 configures a Json builder, 12 turns a
 * text editing state into a backspace command, and 21 and 22 look up serializers by class. Each
 * check invokes a fresh block and inspects only its result.
 */
package app.settings

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import textfield.TextEditingState

class SettingsConfigBlockTest {
    @Serializable
    data class Item(val id: Int)

    interface Shape

    @Test
    fun clientJsonIsLenientAndSkipsUnknownKeys() {
        // Block 7 runs inside the Json builder, so the result must accept both the unquoted key
        // and the unknown "extra" key.
        val json = Json { SettingsConfigBlock(7)(this) }
        assertEquals(Item(4), json.decodeFromString(Item.serializer(), "{id: 4, extra: \"x\"}"))
    }

    @Test
    fun backspaceKeepsASurrogatePairWholeAndDoesNothingAtTheStart() {
        val text = AnnotatedString("a\uD83D\uDE00")
        // The text is "a" followed by one emoji written as two UTF-16 units. With the cursor at 3,
        // just after the pair, deleting 2 units before it removes the whole pair.
        assertEquals(DeleteSurroundingTextCommand(2, 0), SettingsConfigBlock(12)(TextEditingState(text, 3L)))
        // At cursor 0 there is nothing before the cursor, so no command is returned.
        assertNull(SettingsConfigBlock(12)(TextEditingState(text, 0L)))
    }

    @Test
    fun serializerLookupFallsBackToPolymorphicOnlyForInterfaces() {
        // Shape is an interface without @Serializable and gets the polymorphic fallback.
        // StringBuilder is a class, so it gets null instead.
        assertTrue(SettingsConfigBlock(21)(Shape::class) is PolymorphicSerializer<*>)
        assertNull(SettingsConfigBlock(21)(StringBuilder::class))
        // Block 22 must return Item's serializer made nullable, which shows in its descriptor.
        val nullable = SettingsConfigBlock(22)(Item::class) as KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)
    }
}
