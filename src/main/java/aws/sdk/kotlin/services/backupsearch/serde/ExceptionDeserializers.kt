/*
 * Turns an error response into the typed exception for five error kinds. Each deserializer fills
 * that exception's Builder with the message that deserializeErrorMessage reads from the JSON body,
 * then calls correctErrors before build. For the types whose correctErrors does so, a missing
 * message becomes "". The internal-server deserializer also reads the Retry-After header, and none
 * of them looks at the status code.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.AccessDeniedException
import aws.sdk.kotlin.services.backupsearch.model.InternalServerException
import aws.sdk.kotlin.services.backupsearch.model.ResourceNotFoundException
import aws.sdk.kotlin.services.backupsearch.model.ThrottlingException
import aws.sdk.kotlin.services.backupsearch.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException =
        ThrottlingException.Builder().apply { message = deserializeErrorMessage(payload) }.correctErrors().build()
}

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException.Builder().apply { message = deserializeErrorMessage(payload) }.correctErrors().build()
}

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // A Retry-After value that is not a decimal integer, such as a date, makes toInt throw
        // NumberFormatException. An absent header leaves retryAfterSeconds null.
        builder.retryAfterSeconds = call.response.headers["Retry-After"]?.toInt()
        builder.message = deserializeErrorMessage(payload)
        return builder.correctErrors().build()
    }
}

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException.Builder().apply { message = deserializeErrorMessage(payload) }.correctErrors().build()
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException.Builder().apply { message = deserializeErrorMessage(payload) }.correctErrors().build()
}

/**
 * Reads the member `message` that every error body of this service carries.
 */
private fun deserializeErrorMessage(payload: ByteArray?): String? {
    var message: String? = null
    // A null payload returns null without any parsing.
    if (payload == null) return message
    // These descriptors are rebuilt on each call and describe a single string field named
    // "message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in body order. For {"code":"X","message":"denied"}, the loop skips code,
        // stores "denied", then stops when the next index is null. A repeated message keeps its
        // last value, and a body without one returns null.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
