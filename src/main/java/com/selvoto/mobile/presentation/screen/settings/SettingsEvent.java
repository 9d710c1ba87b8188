/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.selvoto.mobile.presentation.screen.settings;

public interface SettingsEvent {
}
