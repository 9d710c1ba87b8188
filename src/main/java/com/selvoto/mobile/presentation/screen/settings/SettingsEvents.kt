package com.selvoto.mobile.presentation.screen.settings

// Settings screen events without arguments; the rows' click handlers send them.
data object OpenShareEvent : SettingsEvent
data object OpenRemindersEvent : SettingsEvent
data object OpenPaywallEvent : SettingsEvent
data object AddToCalendarEvent : SettingsEvent
data object ContactSupportEvent : SettingsEvent
data object RestorePurchasesEvent : SettingsEvent
data object ManagePurchasesEvent : SettingsEvent
data object ConsentEvent : SettingsEvent
data object OpenDebugDiagnosticsEvent : SettingsEvent
