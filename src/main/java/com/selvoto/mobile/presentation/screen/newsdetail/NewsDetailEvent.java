package com.selvoto.mobile.presentation.screen.newsdetail;

/**
 * Base type of the news detail screen's events.
 */
public interface NewsDetailEvent {
    NewsDetailEvent Back = OnBack.INSTANCE;
    NewsDetailEvent ToggleBookmark = OnToggleBookmark.INSTANCE;
    NewsDetailEvent OpenSource = OnOpenSource.INSTANCE;
}
