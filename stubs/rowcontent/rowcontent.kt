// Stand-in for a row's compiled-form content that compiled-form code names `rowcontent.RowContentBlock` (composer a1.x_2).
package rowcontent

fun interface RowContentBlock {
    fun invoke(scope: Any?, composer: a1.x_2, changed: Int)
}
