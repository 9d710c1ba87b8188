package com.selvoto.mobile.presentation.screen.onboarding

/** The pager's current page, read for snapshotFlow. */
class OnboardingPageSource(private val pagerState: d0.c_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = pagerState.m()
}
