/*
 * Builds the GET request for listing a search job's backups. It sends it to the path
 * search-jobs/{searchJobIdentifier}/backups and adds maxResults and nextToken as query parameters
 * only when they are set. The identifier is required because it forms part of the path.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobBackupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSearchJobBackupsOperationSerializer: HttpSerializer.NonStreaming<ListSearchJobBackupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSearchJobBackupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null identifier throws IllegalArgumentException before any URL is built.
        requireNotNull(input.searchJobIdentifier) { "searchJobIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
         add(PercentEncoding.Path.encode("search-jobs"))
         // The identifier uses label encoding, unlike the two fixed segments around it, which use
         // path encoding.
         add(PercentEncoding.SmithyLabel.encode(input.searchJobIdentifier))
         add(PercentEncoding.Path.encode("backups"))
        } 
        // Values are given unencoded here, and this block encodes them with the label rules.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) { 

            // For example, maxResults 50 becomes maxResults=50, and unset values add no parameter
            // at all.
            input.maxResults?.let { 
                add("maxResults", it.toString())
            }
            input.nextToken?.let { 
                add("nextToken", it)
            }
        } 
        return builder
    }
}
