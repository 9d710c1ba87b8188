// Stand-in for the JSON data encoder that compiled-form code names `encoding.*` (its config and writer).
package encoding

/** The encoders a JSON data encoder was built with. */
open class EncoderConfig(
    @JvmField val encoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val defaultEncoder: Any?,
    @JvmField val skipNulls: Boolean,
)

/** Writes an object as JSON to [writer]. */
class JsonEncoder(
    @JvmField val writer: java.io.Writer,
    @JvmField val encoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val defaultEncoder: Any?,
    @JvmField val skipNulls: Boolean,
) {
    fun encode(value: Any?): JsonEncoder {
        // Ignores the encoders and skipNulls; the real encoder uses its registered encoders.
        writer.write(org.json.JSONObject.wrap(value)?.toString() ?: "null")
        return this
    }

    fun finish() {
        writer.flush()
    }
}
