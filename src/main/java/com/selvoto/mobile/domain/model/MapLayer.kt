package com.selvoto.mobile.domain.model

/**
 * The category filter for the map, each with its display label.
 */
enum class MapLayer(val label: String) {
    /**
     * Label is display text only; entries carry no separate stable id.
     */
    ALL("All regions"),
    CITIES("Cities"),
    NATURE("Nature"),
    SAVED("Saved"),
}
