/*
 * Onboarding event that carries one reminder preset whose selection is toggled.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import com.selvoto.mobile.domain.model.ReminderPreset

internal data class OnTogglePreset(val preset: ReminderPreset) : OnboardingEvent
