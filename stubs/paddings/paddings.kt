// Stand-in for the padding type that compiled-form code names `paddings.PaddingValues`.
package paddings

open class PaddingValues
