package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSearchJobResultsOperationDeserializer: HttpDeserializer.NonStreaming<ListSearchJobResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSearchJobResultsResponse {
        
        // A non-success status always ends in a thrown exception, so the builder below only ever
        // sees a success body.
        if (!call.response.status.isSuccess()) throwListSearchJobResultsError(context, call, payload)
        val builder = ListSearchJobResultsResponse.Builder()
        // A null body leaves the builder empty, and correctErrors then fills in the required
        // fields.
        payload?.let { deserializeListSearchJobResultsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
