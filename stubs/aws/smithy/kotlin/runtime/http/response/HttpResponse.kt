// Stand-in for the runtime's HTTP response, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpStatusCode

/** An HTTP response; header names are case-insensitive. */
public class HttpResponse(public val status: HttpStatusCode, headers: Map<String, String>, public val body: ByteArray?) {
    public val headers: Map<String, String> = headers.toSortedMap(String.CASE_INSENSITIVE_ORDER)
}
