package com.selvoto.mobile.presentation.screen.onboarding

/** Continue on a pager page: moves to the next page. */
data object OnNextPage : OnboardingEvent

/** Finishes the onboarding as it stands. */
data object OnFinish : OnboardingEvent

/** "Enable reminders" (or "Continue" with nothing selected) on the reminder page. */
data object OnEnableReminders : OnboardingEvent

/** "Skip" or "Maybe later": finishes without reminders. */
data object OnSkip : OnboardingEvent

/** The compiled onboarding flow's start, safety-accepted and close events; the readable flow sends none. */
data object OnboardingStartEvent : OnboardingEvent

data object OnboardingSafetyAccepted : OnboardingEvent

data object OnboardingCloseEvent : OnboardingEvent
