package com.selvoto.mobile.presentation.screen.share

// Share sheet events without arguments.
data object CloseClicked : ShareSection
data object ToggleShowSeconds : ShareSection
data object ToggleBackgroundPattern : ShareSection
