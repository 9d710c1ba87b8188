// Stand-in for the ad SDK's environment setting that compiled-form code names `app.mode.AdsEnvironment`.
package app.mode

enum class AdsEnvironment { DEBUG, TEST, REAL }
