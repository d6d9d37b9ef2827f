// Stand-in for the runtime's HTTP request builder, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** Builds an HTTP request; toString gives the method, path and query as they would be sent. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()

    override fun toString(): String = "$method ${url.path}${url.parameters}"
}

/** Builds a URL's path and query. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

/** Path segments, already encoded. */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    public fun encodedSegments(block: MutableList<String>.() -> Unit): Unit = segments.block()

    override fun toString(): String = segments.joinToString("/", prefix = "/")
}

/** Query parameters, kept encoded in the order added. */
public class ParametersBuilder {
    private val encoded = mutableListOf<String>()

    /** Adds decoded names and values, encoding them with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit): Unit = Decoded(encoding).block()

    override fun toString(): String = if (encoded.isEmpty()) "" else encoded.joinToString("&", prefix = "?")

    public inner class Decoded(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded += "${encoding.encode(name)}=${encoding.encode(value)}"
        }
    }
}
