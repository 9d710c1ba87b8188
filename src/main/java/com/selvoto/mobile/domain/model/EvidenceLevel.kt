package com.selvoto.mobile.domain.model

/** Distinguishes authoritative information from inference. */
enum class EvidenceLevel(val label: String) {
    OFFICIAL("Official"),
    OBSERVED("Observed"),
    ANALYSIS("Analysis"),
    /**
     * UNKNOWN is shown to users as "Not announced", not "Unknown".
     */
    UNKNOWN("Not announced"),
}
