/*
 * Four browsable content categories, each with a plural display label.
 */
package com.selvoto.mobile.domain.model

enum class EntityKind(val label: String) {
    CHARACTER("Characters"),
    LOCATION("Locations"),
    PLATFORM("Platforms"),
    GUIDE("Guides")
}
