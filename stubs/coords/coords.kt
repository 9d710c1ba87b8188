// Stand-in for the coordinate mapper that compiled-form code names `coords.CoordinateMapper`.
package coords

/** Maps a packed screen position to local coordinates. */
interface CoordinateMapper {
    fun screenToLocal(position: Long): Long
}
