/*
 * An empty final class that declares no fields or methods.
 */
package com.selvoto.mobile.presentation.screen.settings;

public final class SettingsConstants {
}
