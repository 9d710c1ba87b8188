/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.selvoto.mobile.core.navigation;

public final class NavigationHelper {
}
