package com.selvoto.mobile.core.navigation

import kotlinx.serialization.Serializable

sealed class Config {
    @Serializable
    data object Splash : NavigationCallback

    @Serializable
    data object Onboarding : NavigationCallback

    /**
     * Only the id is carried, so saved navigation state holds a string rather than the news item.
     */
    @Serializable
    data class NewsDetail(val newsId: String) : NavigationCallback

    @Serializable
    data object Main : NavigationCallback

    @Serializable
    data object ReminderPrompt : NavigationCallback
}
