/*
 * Home screen briefing content whose defaults describe the unpersonalised state: no articles, no
 * chosen intents, and platform id not_answered.
 */
package com.selvoto.mobile.domain.model

data class HomeBriefing(
    val heading: String = "Your daily briefing",
    val platformLabel: String = "Your companion",
    val explanation: String = "A balanced selection of source-backed updates. Choose your interests to make it yours.",
    val articles: List<BriefingArticle> = emptyList(),
    val platformId: String = "not_answered",
    val intentIds: List<String> = emptyList(),
)
