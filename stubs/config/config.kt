// Stand-in for the analytics SDK's storage settings that compiled-form code names `config.Settings`.
package config

/** Storage settings an events store may be given. */
open class Settings
