// Stands in for the parameters an ads-SDK channel is created from (app.config.JobSettingsParams).
package app.config

class JobSettingsParams(val context: Any?, val name: Any?, val config: Any?, val level: Int)
