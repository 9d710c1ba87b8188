package com.selvoto.mobile.presentation.screen.newsdetail

/**
 * The argument-less events of the news detail; NewsDetailEvent names the first three Back,
 * ToggleBookmark and OpenSource.
 */
data object OnBack : NewsDetailEvent
data object OnToggleBookmark : NewsDetailEvent
data object OnOpenSource : NewsDetailEvent
data object OnRetry : NewsDetailEvent
data object OnShare : NewsDetailEvent
