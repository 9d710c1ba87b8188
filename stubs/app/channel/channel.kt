// Stands in for an ads-SDK data channel and its factory that compiled-form code names in app.channel.
package app.channel

import app.config.JobSettingsParams

interface Channel

interface Factory {
    fun create(params: JobSettingsParams): Channel
}
