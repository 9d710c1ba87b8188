// Stand-in for the Ktor engine header rules that compiled-form code names `headerrules.MultiValueHeaders` (headers sent once per value).
package headerrules

object MultiValueHeaders {
    @JvmField
    val names: Set<String> = setOf("Set-Cookie", "WWW-Authenticate", "Proxy-Authenticate")
}
