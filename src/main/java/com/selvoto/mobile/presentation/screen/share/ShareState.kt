/*
 * Groups the share card config, an optional countdown, optional release info and the isSharing
 * flag into one state value.
 */
package com.selvoto.mobile.presentation.screen.share

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.ShareCardConfig

data class ShareState(
    val config: ShareCardConfig,
    val countdown: CountdownValue?,
    val releaseInfo: ReleaseInfo?,
    val isSharing: Boolean,
)
