// Stand-in for the navigation animation's direction helpers that compiled-form code names `app.motion.Directions`.
package app.motion

object Directions {
    /** Whether [direction] is an exit (ENTER_FRONT = 0, ENTER_BACK = 1, EXIT_FRONT = 2, EXIT_BACK = 3). */
    @JvmStatic
    fun isExit(direction: Any?): Boolean = direction == 2 || direction == 3 || direction.toString().startsWith("EXIT")
}
