/*
 * Declares no members, so it supplies no constants or behaviour.
 */
package com.selvoto.mobile.presentation.screen.newsdetail;

public final class NewsDetailConstants {
}
