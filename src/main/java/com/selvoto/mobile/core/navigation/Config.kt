/*
 * Defines the sealed set of screen configurations that navigation can hold. Splash, Onboarding,
 * NewsDetail, Main and ReminderPrompt get serializers; Intro, Preview and the two separately
 * declared destinations are not marked serializable.
 */
package com.selvoto.mobile.core.navigation

import kotlinx.serialization.Serializable

sealed class Config {
    @Serializable
    data object Splash : Config()

    @Serializable
    data object Onboarding : Config()

    @Serializable
    data class NewsDetail(val newsId: String) : Config()

    @Serializable
    data object Main : Config()

    @Serializable
    data object ReminderPrompt : Config()

    data object IntroConfig : Config()

    data object PreviewConfig : Config()

    /**
     * Lets code name the separately declared destination classes as members of Config.
     */
    typealias ResearchDestination = com.selvoto.mobile.core.navigation.ResearchDestination

    typealias PaywallDestination = com.selvoto.mobile.core.navigation.PaywallDestination
}
