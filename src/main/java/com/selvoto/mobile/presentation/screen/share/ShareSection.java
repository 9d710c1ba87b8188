/*
 * Empty interface; implementing it requires no methods.
 */
package com.selvoto.mobile.presentation.screen.share;

public abstract interface ShareSection {
}
