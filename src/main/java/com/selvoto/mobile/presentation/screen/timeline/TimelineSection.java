/*
 * Empty interface; implementing it requires no methods.
 */
package com.selvoto.mobile.presentation.screen.timeline;

public abstract interface TimelineSection {
}
