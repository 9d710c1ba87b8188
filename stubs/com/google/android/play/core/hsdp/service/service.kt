// Stand-in for Play Core's deep-link service factory (not served).
package com.google.android.play.core.hsdp.service

import android.content.Context

object HsdpDeepLinkServiceFactory {
    /** The deep-link service of [context]; none here. */
    @JvmStatic
    fun `_lambda$createInternal$1`(context: Context): Any? = null
}
