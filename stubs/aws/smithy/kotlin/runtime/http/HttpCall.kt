// Stand-in for the runtime's HTTP types, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** An HTTP method. */
public enum class HttpMethod { GET }

/** An HTTP status code. */
public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** One HTTP exchange, as far as its response. */
public data class HttpCall(public val response: HttpResponse)
