// Stand-in for the Ktor engine header callback that compiled-form code names `headersink.HeaderConsumer` (one name and value per call).
package headersink

fun interface HeaderConsumer {
    fun invoke(name: String, value: String)
}
