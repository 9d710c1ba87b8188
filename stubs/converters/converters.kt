// Stand-in for Ktor's kotlinx-serialization converter as compiled-form code names it (`converters.SerializationConverter`).
package converters

import kotlinx.serialization.json.Json

class SerializationConverter(@JvmField val json: Json)
