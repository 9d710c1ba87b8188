// Stand-in for Amplitude Android's Compose view-target locator (com.amplitude.android.internal.locators), served only as an AAR: [a] its logger.
package com.amplitude.android.internal.locators

/** Locates Compose view targets; [a] is its logger. */
class ComposeViewTargetLocator(@JvmField val a: logging.Logger2)
