package com.selvoto.mobile.domain.model

/**
 * When the player thinks they'll pick the game up, each with a stable id and a display label.
 */
enum class PlayTiming(val id: String, val label: String) {
    /**
     * Ids must stay unique, since fromId returns the first match.
     */
    AT_LAUNCH("at_launch", "🚀 At launch / already pre-ordered"),
    SHORTLY_AFTER_LAUNCH("shortly_after_launch", "🕒 Shortly after launch"),
    LATER_OR_ON_SALE("later_or_on_sale", "💸 Later or on sale"),
    NOT_SURE("not_sure", "🤷 Not sure yet"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match on id; unknown or empty ids give null.
         */
        fun fromId(id: String): PlayTiming? = entries.firstOrNull { it.id == id }
    }
}
