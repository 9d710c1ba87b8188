package com.selvoto.mobile.domain.model

/** Output canvas presets. */
enum class ShareCardFormat(val label: String, val width: Int, val height: Int) {
    /** Portrait 9:16. */
    STORY("IG Story", 1080, 1920),
    /** 1:1. */
    SQUARE("Square", 1080, 1080),
    /** 16:9. */
    LANDSCAPE("Landscape", 1600, 900),
}
