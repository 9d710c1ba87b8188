// Stand-in for the Compose alignment that compiled-form code names `app.modifier.VerticalAlignment`.
package app.modifier

open class VerticalAlignment
