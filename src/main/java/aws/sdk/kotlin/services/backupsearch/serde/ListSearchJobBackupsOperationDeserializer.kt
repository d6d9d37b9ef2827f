/*
 * Turns the HTTP response of the list-search-job-backups call into either a
 * ListSearchJobBackupsResponse or a thrown BackupSearchException. deserialize checks the status
 * first, and throwListSearchJobBackupsError never returns, so body parsing runs only for
 * successful responses. A successful JSON body is read key by key into a builder, and
 * correctErrors is called before build. For failures, the error code read by
 * RestJsonErrorDeserializer picks a per-code exception deserializer, and unknown codes fall back
 * to a generic exception.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.BackupSearchException
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobBackupsResponse
import aws.sdk.kotlin.services.backupsearch.model.SearchJobBackupsResult
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListSearchJobBackupsOperationDeserializer: HttpDeserializer.NonStreaming<ListSearchJobBackupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSearchJobBackupsResponse {
        // The error function has return type Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwListSearchJobBackupsError(context, call, payload)
        val builder = ListSearchJobBackupsResponse.Builder()
        // A null payload skips parsing entirely, so the response is built with every field left
        // unset.
        payload?.let { deserializeListSearchJobBackupsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSearchJobBackupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes have already been read, so they are reattached to the response; this lets the
    // per-code deserializers and the error metadata see the payload.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
        // thrown, and its metadata carries no error details.
        val e = BackupSearchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
// The code is matched exactly: "ThrottlingException" picks ThrottlingExceptionDeserializer, while
// an unlisted code such as "Foo" yields a plain BackupSearchException carrying the parsed message.
val parsedException: BackupSearchException =     when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupSearchException(errorDetails.message)
    }
    // Metadata is attached in both the matched and fallback cases before the exception is thrown.
    setAseErrorMetadata(parsedException, wrappedCall.response, errorDetails)
    throw parsedException
}

internal fun deserializeListSearchJobBackupsOperationBody(builder: ListSearchJobBackupsResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)

        // The descriptors are rebuilt on each call, and their serial names must match the JSON
        // keys "NextToken" and "Results" exactly.
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Results"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(RESULTS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            
            // findNextFieldIndex returns null at the end of the object, which ends the labeled
            // loop; keys not registered in OBJ_DESCRIPTOR reach the else branch and are skipped.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    // JSON null elements are consumed and dropped, so [a, null, b] produces a
                    // two-item list.
                    RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                        val backupResults = mutableListOf<SearchJobBackupsResult>()
                        while (hasNextElement()) {
                            val backupResult = if (nextHasValue()) {
                                // The same deserializer is passed on, so the element parser
                                // advances the shared read position.
                                deserializeSearchJobBackupsResultDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            backupResults.add(backupResult)
                        }
                        backupResults
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
