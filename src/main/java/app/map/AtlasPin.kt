package app.map

/**
 * Holds one pin; equality, hashing and copy come from the data class.
 */
internal data class AtlasPin(
    val id: String,
    val region: String,
    val x: Float,
    val y: Float,
    val kind: String,
    val glyph: String,
)
