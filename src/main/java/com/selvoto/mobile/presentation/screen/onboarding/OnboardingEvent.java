/*
 * Marker type for onboarding events such as OnPageChangedEvent; it declares nothing.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

public interface OnboardingEvent {}
