// Stand-in for the Amplitude Android SDK (com.amplitude.android), which is served only as an AAR:
// the Android client runs on the real analytics-core, offline, so nothing leaves the machine.
package com.amplitude.android

import android.content.Context
import com.amplitude.core.ServerZone

class TrackingOptions {
    val disabled = mutableSetOf<String>()

    private fun disable(field: String) = apply { disabled += field }

    fun disableAdid() = disable("adid")
    fun disableAppSetId() = disable("app_set_id")
    fun disableIpAddress() = disable("ip_address")
    fun disableLatLng() = disable("lat_lng")
    fun disableCity() = disable("city")
    fun disableDma() = disable("dma")
    fun disableRegion() = disable("region")
}

class Configuration(
    apiKey: String,
    val context: Context,
    serverZone: ServerZone = ServerZone.US,
    val trackingOptions: TrackingOptions = TrackingOptions(),
    val autocapture: Set<Any> = emptySet(),
    deviceId: String? = null,
) : com.amplitude.core.Configuration(apiKey = apiKey, serverZone = serverZone, deviceId = deviceId, offline = true)

class Amplitude(configuration: Configuration) : com.amplitude.core.Amplitude(configuration)
