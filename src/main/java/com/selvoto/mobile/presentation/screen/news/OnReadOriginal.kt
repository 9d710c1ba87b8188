/*
 * Event that makes NewsViewModel open the matching item's sourceUrl.
 */
package com.selvoto.mobile.presentation.screen.news

data class OnReadOriginal(val newsId: String) : NewsFeedMarker
