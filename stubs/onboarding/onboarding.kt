// Stands in for a class-path entry type that compiled-form code names onboarding.OnboardingScreens (an entry with a name).
package onboarding

open class OnboardingScreens(private val entryName: String) {
    open fun getName(): String = entryName
}
