package com.selvoto.mobile.domain.model

/**
 * Where the player plans to play GTA VI, each with a stable id and a display label.
 */
enum class PlayPlatform(val id: String, val label: String) {
    /**
     * Ids must stay unique, since fromId returns the first match.
     */
    PS5("ps5", "🎮 PlayStation 5"),
    XBOX_SERIES_X_S("xbox_series_x_s", "🟩 Xbox Series X|S"),
    WAITING_FOR_PC("waiting_for_pc", "🖥️ Waiting for PC"),
    UNDECIDED("undecided", "🤔 Haven’t decided"),
    FOLLOW_ONLY("follow_only", "👀 I don’t plan to play — I just follow GTA VI"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match on id; unknown or empty ids give null.
         */
        fun fromId(id: String): PlayPlatform? = entries.firstOrNull { it.id == id }
    }
}
