/*
 * Maps the HTTP response of the list-search-job-results call to a ListSearchJobResultsResponse, or
 * throws a BackupSearchException. deserialize sends any non-success status to
 * throwListSearchJobResultsError, which always throws. Otherwise the JSON body, if present, fills
 * a builder through a field loop, and correctErrors is called before build. Failure handling reads
 * the restJson1 error code, delegates to a deserializer for the known code, and falls back to a
 * generic exception otherwise.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.BackupSearchException
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobResultsResponse
import aws.sdk.kotlin.services.backupsearch.model.ResultItem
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

class ListSearchJobResultsOperationDeserializer: HttpDeserializer.NonStreaming<ListSearchJobResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSearchJobResultsResponse {
        
        // Because the error path never returns, the builder code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwListSearchJobResultsError(context, call, payload)
        val builder = ListSearchJobResultsResponse.Builder()
        // With no payload the body is not read, so the built response has no token and no results.
        payload?.let { deserializeListSearchJobResultsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSearchJobResultsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the bytes back into the response gives the exception deserializers and
    // setAseErrorMetadata access to the already consumed body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body becomes a generic exception wrapping the parse failure, with
        // metadata set from the response alone.
        val e = BackupSearchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
// An exact string match chooses the specific exception; for example, "ValidationException" uses
// ValidationExceptionDeserializer, and anything unlisted keeps only errorDetails.message.
val parsedException: BackupSearchException =     when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BackupSearchException(errorDetails.message)
    }
    // Error metadata is applied to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(parsedException, wrappedCall.response, errorDetails)
    throw parsedException
}

internal fun deserializeListSearchJobResultsOperationBody(builder: ListSearchJobResultsResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)

        // The serial names tie these descriptors to the JSON keys "NextToken" and "Results"; the
        // builder setters are chosen by descriptor index.
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Results"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(RESULTS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            
            // The loop ends when findNextFieldIndex returns null; any unknown key falls to
            // skipValue so parsing can continue past it.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    // Null entries in the array are read and discarded, so ["x", null] yields one
                    // ResultItem.
                    RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                        val resultItems = mutableListOf<ResultItem>()
                        while (hasNextElement()) {
                            val resultItem = if (nextHasValue()) {
                                // Each non-null element is parsed by deserializeResultItemDocument
                                // from the shared deserializer.
                                deserializeResultItemDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            resultItems.add(resultItem)
                        }
                        resultItems
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
