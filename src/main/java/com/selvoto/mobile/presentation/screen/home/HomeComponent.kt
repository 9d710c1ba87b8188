/*
 * Contract the home screen renders against: observable state plus one event entry point.
 */
package com.selvoto.mobile.presentation.screen.home

import kotlinx.coroutines.flow.StateFlow

interface HomeComponent {
    val state: StateFlow<HomeState>

    fun onEvent(event: HomeEvents)
}
