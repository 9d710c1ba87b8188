// Stand-in for the image loader's option lookup that compiled-form code names `app.imageutil.OptionLookups`.
package app.imageutil

import app.imaging.ImageOptions
import app.options.ValueHolder

object OptionLookups {
    /** The request's value under [key], or the key's default. */
    @JvmStatic
    fun get(request: ImageOptions, key: ValueHolder): Any? = if (key in request.values) request.values[key] else key.defaultValue
}
