/*
 * Config entry for the research screen, keyed by its source and printed as Research(source=...).
 */
package com.selvoto.mobile.core.navigation

import com.selvoto.mobile.domain.model.ResearchSource

data class ResearchDestination(val source: ResearchSource) : Config() {
    override fun toString(): String = "Research(source=$source)"
}
