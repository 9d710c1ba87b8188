package com.selvoto.mobile.presentation.screen.main

/** A screen layered over the tabs; the compiled code names the same interface MainCallbacks. */
typealias MainDestination = MainCallbacks

data object SettingsDestination : MainDestination

data object SavedDestination : MainDestination

data object VaultDestination : MainDestination

/** The release timeline. */
data object ReleaseDestination : MainDestination
