/*
 * Sets of saved and followed ids, plus an optional last-opened id.
 */
package com.selvoto.mobile.domain.model

data class CompanionLibrary(
    val saved: Set<String> = emptySet(),
    val followed: Set<String> = emptySet(),
    val lastOpened: String? = null,
)
