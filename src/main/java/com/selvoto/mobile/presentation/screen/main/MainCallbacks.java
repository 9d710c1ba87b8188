/*
 * Declares an empty interface that has no methods to implement.
 */
package com.selvoto.mobile.presentation.screen.main;

public interface MainCallbacks {
}
