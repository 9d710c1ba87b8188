/*
 * Fetches the news list and the release info over HTTP with Ktor and decodes the JSON into DTOs.
 * The base is read from settings on every request, so changing the stored value redirects the next
 * call without a new instance.
 */
package remote

import com.selvoto.mobile.data.remote.dto.NewsItemDto
import com.selvoto.mobile.data.remote.dto.ReleaseInfoDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import preferences.JourneySettings

/**
 * The news backend: GET {base}/news gives the news list, GET {base}/release the release info. The
 * base URL is the "content_base_url" setting. A non-2xx answer, an unreachable host or a body that
 * doesn't decode throws.
 */
class ContentApi(
    private val settings: JourneySettings,
    private val client: HttpClient = HttpClient(CIO) {
        /**
         * expectSuccess makes Ktor throw on non-2xx statuses instead of passing an error body on
         * to decoding.
         */
        expectSuccess = true
        /**
         * ignoreUnknownKeys lets the backend add fields without breaking decoding; a missing
         * required field still throws.
         */
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    },
) {
    // trimEnd removes any trailing slashes, so a stored base ending in '/' still gives
    // single-slash paths such as base/news.
    val baseUrl: String
        get() = settings.getString(BASE_URL_KEY, DEFAULT_BASE_URL).trimEnd('/')

    suspend fun fetch(): List<NewsItemDto> = client.get("$baseUrl/news").body()

    suspend fun fetchRelease(): ReleaseInfoDto = client.get("$baseUrl/release").body()

    companion object {
        const val BASE_URL_KEY = "content_base_url"
        const val DEFAULT_BASE_URL = "http://localhost:8787"
    }
}
