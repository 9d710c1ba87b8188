package app.logging

/** The app-wide logger the module registers; nothing in the app asks it for anything yet. */
class Logger
