// Stand-in for the bring-into-view rect provider that compiled-form code names `app.request.RectSource`.
package app.request

fun interface RectSource : () -> Any?
