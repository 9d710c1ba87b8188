/*
 * Empty final class with no fields, no methods and only the default constructor.
 */
package com.selvoto.mobile.presentation.screen.splash;

public final class SplashDefaults {
}
