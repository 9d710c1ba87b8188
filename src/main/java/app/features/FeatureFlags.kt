package app.features

/** The app-wide feature-flag holder the module registers; nothing in the app asks it for anything yet. */
class FeatureFlags
