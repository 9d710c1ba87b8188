/*
 * Declares the HomeEvents interface, whose nested objects HomeActions and MainComponentAction pass
 * to onEvent.
 */
package com.selvoto.mobile.presentation.screen.home;

public interface HomeEvents {
}
