package com.selvoto.mobile.presentation.screen.newsdetail;

/**
 * Base type of the news detail screen's events.
 */
public interface NewsDetailEvent {
}
