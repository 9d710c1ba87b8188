// Stand-in for the Compose text layout info and a converter config block that compiled-form code names `textlayout.*`.
package textlayout

class TextLayoutInfo

/** A config block of [id] applied to a converter before it is registered; it sets nothing. */
class ConverterConfigBlock(@JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = Unit
}
