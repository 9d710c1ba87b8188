/*
 * Localizes English dates, counts and fixed phrases into Portuguese or Hindi, and provides
 * composables that display them and switch the app language. `DateLabel` reads the code from
 * `LocalCode`, which a caller must provide above it, and passes each string to `localizeDate`.
 * `localizeDate` tries fixed patterns, then the merged `phrases` map, then splits the text by
 * prefix or separator and retries the parts recursively. `LanguageSwitch` writes the chosen code
 * through `LanguageViewModel` and does not touch `LocalCode` itself.
 */
package app.newsfeed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import language.LanguageViewModel
import org.koin.compose.viewmodel.koinViewModel

object DateLocalizer {
    /**
     * There is no default value, so reading `LocalCode.current` without a provider throws through
     * `error`.
     */
    val LocalCode = staticCompositionLocalOf<String> { error("No language code provided") }

    // English phrase (lowercase) to its Portuguese and Hindi texts: the paywall strings, then the articles.
    private val phrases = (Translations.getTranslations() + ArticleTranslations.getTranslations()) as Map<String, List<String>>

    /**
     * Wraps `Text`, passing `text` through `localizeDate` with the current code. For codes
     * starting with "hi", the explicit `letterSpacing` is forced to `0.sp` as well as the style's.
     */
    @Composable
    fun DateLabel(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: TextStyle = LocalTextStyle.current
    ) {
        val code = LocalCode.current
        val isHindi = code.startsWith("hi")
        val localized = localizeDate(text, code)
        // Hindi text drops letter spacing and gets a taller line height
        val textStyle = if (isHindi) {
            // With a style `fontSize` of `16.sp`, the line height becomes `21.6.sp`; an
            // unspecified font size keeps the style's own `lineHeight`.
            style.copy(
                letterSpacing = 0.sp,
                lineHeight = if (style.fontSize != TextUnit.Unspecified) style.fontSize * 1.35f else style.lineHeight
            )
        } else {
            style
        }
        Text(
            text = localized,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            letterSpacing = if (isHindi) 0.sp else letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = textStyle
        )
    }

    /**
     * Shows the current code from the settings flow ("system" until the first value arrives) and a
     * menu of every `AppLanguage` code. Picking one closes the menu and calls `setLanguage` in a
     * scope tied to this composition.
     */
    @Composable
    fun LanguageSwitch() {
        val viewModel: LanguageViewModel = koinViewModel()
        val currentCode by viewModel.settings.language.collectAsState(initial = "system")
        var expanded by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        Box {
            TextButton(onClick = { expanded = true }) {
                Text(text = currentCode)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                AppLanguage.entries.forEach { language ->
                    DropdownMenuItem(
                        text = { Text(text = language.code) },
                        onClick = {
                            expanded = false
                            scope.launch { viewModel.setLanguage(language.code) }
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns `raw` untouched unless `code` starts with "pt" or "hi"; the first rule that produces
     * a result wins. Index 0 of a phrase entry is used for Portuguese and index 1 for Hindi.
     */
    fun localizeDate(raw: String, code: String): String {
        val isPt = code.startsWith("pt")
        val isHi = code.startsWith("hi")
        if (!isPt && !isHi) return raw

        // Matching uses the trimmed text, while `raw` itself is what comes back when nothing
        // matches.
        val text = raw.trim()

        // Month names
        val enMonths = listOf(
            "january","february","march","april","may","june",
            "july","august","september","october","november","december"
        )
        val ptMonths = listOf("jan.","fev.","mar.","abr.","mai.","jun.","jul.","ago.","set.","out.","nov.","dez.")
        val hiMonths = listOf("जनवरी","फ़रवरी","मार्च","अप्रैल","मई","जून","जुलाई","अगस्त","सितंबर","अक्टूबर","नवंबर","दिसंबर")

        // Numeric date
        Regex("""^(\d{4})-(\d{2})-(\d{2})$""").find(text)?.let { m ->
            val mIdx = m.groupValues[2].toIntOrNull()?.let { it - 1 } ?: return@let
            // A month of 00 or 13 falls through to the later rules instead of indexing out of
            // range. "2024-03-05" becomes "5 mar. 2024", because `toInt` drops the day's leading
            // zero.
            if (mIdx !in 0..11) return@let
            val d = m.groupValues[3].toInt()
            val month = if (isHi) hiMonths[mIdx] else ptMonths[mIdx]
            return "$d $month ${m.groupValues[1]}"
        }

        // EN patterns
        Regex("""^([a-zA-Z]+) (\d{1,2}), (\d{4})$""").find(text)?.let { m ->
            enMonths.indexOf(m.groupValues[1].lowercase()).takeIf { it >= 0 }?.let { idx ->
                val month = if (isHi) hiMonths[idx] else ptMonths[idx]
                // The month name is matched after lowercasing, so "March 5, 2024" maps to index 2
                // and gives "5 mar. 2024"; an unknown name moves on to the next rule.
                return "${m.groupValues[2]} $month ${m.groupValues[3]}"
            }
        }
        // Matched on lowercased text, so "12 Active" gives "12 ativos" or "12 चालू".
        Regex("""^(\d+) active$""").find(text.lowercase())?.let { m ->
            val n = m.groupValues[1]
            val suffix = if (isHi) " चालू" else " ativos"
            return "$n$suffix"
        }

        // Canonical phrase map
        phrases[text.lowercase()]?.let { arr ->
            return if (isHi) arr[1] else arr[0]
        }

        // Prefix before 1st space, only when it has no letters or digits
        val firstSpace = text.indexOf(' ')
        // A first token with no letters or digits, such as "•", is kept, and the rest is localized
        // recursively: "• March 5, 2024" gives "• 5 mar. 2024". An unchanged rest falls through to
        // the next rule.
        if (firstSpace > 0 && text.substring(0, firstSpace).none { it.isLetterOrDigit() }) {
            val prefix = text.substring(0, firstSpace)
            val rest = text.substring(firstSpace + 1)
            val localizedRest = localizeDate(rest, code)
            if (localizedRest != rest) return "$prefix $localizedRest"
        }

        // Structured strings
        listOf("\n\n", "\n", " · ", "  ↗", " →", " ↗", ": ").forEach { sep ->
            if (text.contains(sep)) {
                // Separators are tried in list order, so "\n\n" is tried before "\n". "3 active ·
                // March 5, 2024" gives "3 ativos · 5 mar. 2024". A result is returned only if some
                // part changed.
                val parts = text.split(sep).map { localizeDate(it, code) }
                val joined = parts.joinToString(sep)
                if (joined != text) return joined
            }
        }

        // Lead-in phrases
        phrases.forEach { (key, arr) ->
            if (key.endsWith("…") && text.lowercase().startsWith(key.removeSuffix("…"))) {
                // Keys ending in "…" act as prefixes, and the first matching key in map iteration
                // order wins; its translation loses the ellipsis before the localized remainder is
                // appended.
                val leadIn = arr[if (isHi) 1 else 0].removeSuffix("…")
                // `key.length - 1` is the prefix length without "…", so the remainder keeps the
                // original casing of the text.
                val remainder = text.drop(key.length - 1)
                return "$leadIn${localizeDate(remainder, code)}"
            }
        }

        // Returns `raw` rather than the trimmed text, so surrounding whitespace survives when no
        // rule applied.
        return raw
    }
}
