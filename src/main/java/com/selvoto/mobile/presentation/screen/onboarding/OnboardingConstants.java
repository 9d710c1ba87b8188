/*
 * Declares no members and therefore provides no constants or behaviour.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

public final class OnboardingConstants {
}
