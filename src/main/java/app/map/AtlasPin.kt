/*
 * Holds one pin's id, region name, x and y position, kind name and symbol.
 */
package app.map

data class AtlasPin(
    val pinId: String,
    val regionName: String,
    val x: Float,
    val y: Float,
    val kindName: String,
    val symbol: String,
)
