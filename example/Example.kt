// Example: plays the part of the runtime's operation pipeline, which calls the serializer and the operation deserializers.
package aws.sdk.kotlin.services.backupsearch.example

import aws.sdk.kotlin.services.backupsearch.model.BackupSearchException
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobBackupsRequest
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobBackupsOperationDeserializer
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobBackupsOperationSerializer
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobResultsOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Printed to standard error, with exit status 2, when the first argument names no mode or when a
 * response mode lacks its status and body file.
 */
private const val USAGE = """usage:
  backups <searchJobIdentifier> [maxResults] [nextToken]
  backups-response <status> <body-file> [Name:value ...]
  results-response <status> <body-file> [Name:value ...]"""

fun main(args: Array<String>) {
    val context = ExecutionContext()
    // Only the two response modes yield a deserializer; "backups" serializes and returns inside
    // its own branch, and any other word leaves null.
    val deserializer = when (args.firstOrNull()) {
        "backups" -> {
            val request = ListSearchJobBackupsRequest {
                searchJobIdentifier = args.getOrNull(1)
                // A maxResults that is not a decimal integer makes toInt throw
                // NumberFormatException before anything is serialized.
                maxResults = args.getOrNull(2)?.toInt()
                nextToken = args.getOrNull(3)
            }
            println(ListSearchJobBackupsOperationSerializer().serialize(context, request))
            // Returning here keeps the request mode away from the argument check below.
            return
        }
        "backups-response" -> ListSearchJobBackupsOperationDeserializer()
        "results-response" -> ListSearchJobResultsOperationDeserializer()
        else -> null
    }
    if (deserializer == null || args.size < 3) {
        System.err.println(USAGE)
        exitProcess(2)
    }
    // The pipeline hands on no payload when the body is empty.
    val payload = File(args[2]).readBytes().takeIf { it.isNotEmpty() }
    // Each argument splits at its first colon, so "a:b:c" gives name "a" and value "b:c". With no
    // colon, the name and the value are both the whole argument. A repeated name keeps its last
    // value.
    val headers = args.drop(3).associate { it.substringBefore(':') to it.substringAfter(':') }
    val call = HttpCall(HttpResponse(HttpStatusCode(args[1].toInt()), headers, payload))
    try {
        println(deserializer.deserialize(context, call, payload))
    } catch (e: BackupSearchException) {
        // code prints as "null" when no error code was recorded.
        val code = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
        println("${e::class.simpleName}: ${e.message} (error code: $code)")
    }
}
