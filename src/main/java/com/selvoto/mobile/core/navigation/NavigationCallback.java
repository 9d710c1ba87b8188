/*
 * Declares an empty interface that has no methods to implement.
 */
package com.selvoto.mobile.core.navigation;

public interface NavigationCallback {
}
