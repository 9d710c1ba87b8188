// Stand-in for the image loader's request options that compiled-form code names `app.imaging.ImageOptions`.
package app.imaging

import app.options.ValueHolder

/** Options of one image request, by key. */
open class ImageOptions(@JvmField val values: Map<ValueHolder, Any?> = emptyMap())
