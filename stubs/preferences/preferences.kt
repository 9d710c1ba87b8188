// Stand-in for a sheet's settings holder that compiled-form code names `preferences.ResearchPreferences`.
package preferences

/** A sheet's settings holder. */
open class ResearchPreferences
