// Stand-in for the action type that compiled-form code names `actions.Action`.
package actions

fun interface Action {
    fun invoke()
}
