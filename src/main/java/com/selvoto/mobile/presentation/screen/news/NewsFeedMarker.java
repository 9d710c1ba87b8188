package com.selvoto.mobile.presentation.screen.news;

/**
 * Marker interface without members.
 */
public interface NewsFeedMarker {}
