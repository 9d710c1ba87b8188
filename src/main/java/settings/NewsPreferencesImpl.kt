package settings

/** The news and onboarding repositories' name for the app's settings file. */
typealias NewsPreferencesImpl = preferences.JourneySettings
