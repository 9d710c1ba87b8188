// Stands in for a shared default entry that compiled-form code names screens.ScreenDefaults.
package screens

import onboarding.OnboardingScreens

object ScreenDefaults {
    @JvmField
    val defaultScreens = OnboardingScreens("")
}
