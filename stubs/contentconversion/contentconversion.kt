// Stand-in for Ktor's ContentNegotiation plugin as compiled-form code names it (`contentconversion.*`).
package contentconversion

import http.MediaTypeMatcher

object ContentConversion { @JvmField val plugin = Any() }

/** The plugin's config: the registered converters. */
class ConversionConfig { val registrations = mutableListOf<ConverterRegistration>() }

/** One converter for a content type, with the matcher that accepts that type. */
class ConverterRegistration(@JvmField val converter: Any, @JvmField val contentType: Any, @JvmField val matcher: MediaTypeMatcher)

/** The matcher that accepts every JSON content type. */
class JsonMediaTypeMatcher : MediaTypeMatcher {
    companion object { @JvmField val instance = JsonMediaTypeMatcher() }
}
