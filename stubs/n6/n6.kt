// Stand-in for Coil's compiled-form SubcomposeAsyncImageContent that compiled-form code names `n6.k_2` (it draws nothing).
package n6

object k_2 {
    @JvmStatic
    fun c(scope: coil3.compose.SubcomposeAsyncImageScope, modifier: o1.r_2?, painter: Any?, contentDescription: String?,
          alignment: Any?, contentScale: Any?, alpha: Float, clipToBounds: Boolean, composer: a1.x_2, changed: Int) {}
}
