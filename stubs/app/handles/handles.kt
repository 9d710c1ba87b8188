// Stand-in for the text-field selection handles and the scroll range of a text field that compiled-form code names `app.handles.*`.
package app.handles

enum class HandleType { Cursor, SelectionStart, SelectionEnd }

/** A float state. */
class FloatState(private var value: Float = 0f) {
    fun floatValue(): Float = value

    fun setFloatValue(value: Float) {
        this.value = value
    }
}

/** A scroll [offset] kept within 0 and [maximum]. */
class SizeRange(@JvmField val offset: FloatState = FloatState(), @JvmField val maximum: FloatState = FloatState())
