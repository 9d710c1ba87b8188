// Stand-in for kotlinx.serialization enum internals and an ActivityOptions helper that compiled-form code names `app.support.*`.
package app.support

/** ActivityOptions helpers. */
object ActivityOptionsHelper {
    /** Allows a background activity start where the platform has the option. */
    @JvmStatic
    fun withBackgroundStart(options: android.app.ActivityOptions): android.app.ActivityOptions = options
}

/** A generated serial descriptor. */
open class GeneratedDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField
    val names = ArrayList<String>()

    /**
     * isOptional is ignored here, while kotlinx.serialization's generated descriptor records
     * whether each element is optional.
     */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
    }
}

/** An enum's descriptor. */
class EnumEntryDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount)

/** An enum (or object) serializer: its [values], its descriptor once built [cachedDescriptor]. */
open class EnumCache(@JvmField val values: Array<out Enum<*>>) : li.c0_2() {
    @JvmField
    var cachedDescriptor: Any? = null
}
