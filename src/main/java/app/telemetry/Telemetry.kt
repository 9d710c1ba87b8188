package app.telemetry

/** The app-wide telemetry holder the module registers; nothing in the app asks it for anything yet. */
class Telemetry
