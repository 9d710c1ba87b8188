/*
 * Event that makes NewsViewModel toggle the bookmark for newsId.
 */
package com.selvoto.mobile.presentation.screen.news

data class OnToggleBookmark(val newsId: String) : NewsFeedMarker
