// Stand-in for kotlinx.serialization JSON internals that compiled-form code names `app.jsonsupport.*`.
package app.jsonsupport

/** Two elements claim the same JSON name. */
class NamingConflictException(message: String) : kotlinx.serialization.SerializationException(message)

/** Checks the descriptor's names against [json]; the stand-in has no naming strategy to check. */
fun kotlinx.serialization.descriptors.SerialDescriptor.checkNames(json: app.json.JsonConfig) {}
