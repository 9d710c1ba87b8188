// Stands in for a screen model that compiled-form code names screens.ScreenModel.
package screens

/** A screen's model. */
open class ScreenModel
