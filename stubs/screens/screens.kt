// Stands in for a shared default entry and a screen model that compiled-form code names screens.ScreenDefaults and screens.ScreenModel.
package screens

import onboarding.OnboardingScreens

object ScreenDefaults {
    @JvmField
    val defaultScreens = OnboardingScreens("")
}

/** A screen's model. */
open class ScreenModel
