/*
 * Event that DefaultNewsComponent routes to onOpenDetail with newsId.
 */
package com.selvoto.mobile.presentation.screen.news

data class OnItemClicked(val newsId: String) : NewsFeedMarker
