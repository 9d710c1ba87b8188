// Stand-in for the value provider lambdas that compiled-form code names `app.deferred.ValueProvider`.
package app.deferred

fun interface ValueProvider : () -> Any?
