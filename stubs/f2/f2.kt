// Stand-in for the Compose key-event internals that compiled-form code names `f2.*` (keys and key events).
package f2

import android.view.KeyEvent

/** Key codes packed as Compose keys. */
object a_2 {
    @JvmField
    val E: Long = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong() shl 32

    @JvmField
    val F: Int = 0

    @JvmField
    val h: Long = KeyEvent.KEYCODE_DPAD_CENTER.toLong() shl 32

    @JvmField
    val q: Long = KeyEvent.KEYCODE_SPACE.toLong() shl 32

    @JvmField
    val r: Long = KeyEvent.KEYCODE_ENTER.toLong() shl 32

    @JvmStatic
    fun a(key: Long, other: Long): Boolean = key == other
}

/** Key-event helpers. */
object c_2 {
    /** The event's key. */
    @JvmStatic
    fun b(event: KeyEvent): Long = event.keyCode.toLong() shl 32
}
