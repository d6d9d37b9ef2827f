/*
 * Drives the BackupSearch operation serializers and deserializers directly. Requests are
 * serialized and compared by their method, path and query. Responses are faked by wrapping a
 * status, headers and body in an HttpCall and passing the same bytes as the payload. The tests
 * cover label and query encoding, list reading with nulls and unknown keys, union members, and the
 * mapping of error responses to typed exceptions with their metadata.
 */
package aws.sdk.kotlin.services.backupsearch

import aws.sdk.kotlin.services.backupsearch.model.AccessDeniedException
import aws.sdk.kotlin.services.backupsearch.model.BackupSearchException
import aws.sdk.kotlin.services.backupsearch.model.InternalServerException
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobBackupsRequest
import aws.sdk.kotlin.services.backupsearch.model.ResourceNotFoundException
import aws.sdk.kotlin.services.backupsearch.model.ResourceType
import aws.sdk.kotlin.services.backupsearch.model.ResultItem
import aws.sdk.kotlin.services.backupsearch.model.S3ResultItem
import aws.sdk.kotlin.services.backupsearch.model.SearchJobBackupsResult
import aws.sdk.kotlin.services.backupsearch.model.SearchJobState
import aws.sdk.kotlin.services.backupsearch.model.ThrottlingException
import aws.sdk.kotlin.services.backupsearch.model.ValidationException
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobBackupsOperationDeserializer
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobBackupsOperationSerializer
import aws.sdk.kotlin.services.backupsearch.serde.ListSearchJobResultsOperationDeserializer
import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class OperationSerdeTest {
    private val context = ExecutionContext()

    /**
     * Passes the body bytes both inside the response and as the separate payload argument; a null
     * body gives a response with no body and a null payload.
     */
    private fun <T> deserialize(deserializer: HttpDeserializer.NonStreaming<T>, status: Int, body: String?, vararg headers: Pair<String, String>): T {
        val payload = body?.toByteArray()
        return deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), headers.toMap(), payload)), payload)
    }

    @Test
    fun backupsRequestLabelEncodesTheIdentifierAndQueriesOnlyWhatIsSet() {
        val serializer = ListSearchJobBackupsOperationSerializer()
        // The identifier holds a slash, a space and a non-ASCII letter, and the token holds an
        // ampersand, so both label and query encoding are exercised.
        val full = serializer.serialize(context, ListSearchJobBackupsRequest { searchJobIdentifier = "job/1 é"; maxResults = 5; nextToken = "a&b" })
        // As a label, even the slash is encoded (%2F), and é becomes its two UTF-8 bytes %C3%A9; &
        // in the query value becomes %26. Parameters appear with maxResults first, then nextToken.
        assertEquals("GET /search-jobs/job%2F1%20%C3%A9/backups?maxResults=5&nextToken=a%26b", full.toString())
        // With neither maxResults nor nextToken set, no query string is written at all.
        assertEquals("GET /search-jobs/j/backups", serializer.serialize(context, ListSearchJobBackupsRequest { searchJobIdentifier = "j" }).toString())
        // Leaving out the identifier that fills the path label must throw
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { serializer.serialize(context, ListSearchJobBackupsRequest { maxResults = 5 }) }
    }

    @Test
    fun backupsResponseReadsResultsDropsNullsAndSkipsUnknownKeys() {
        // The body opens with an unknown key whose value nests arrays and objects, so a whole
        // subtree must be skipped. The first result also carries an unknown Extra key, and a null
        // sits between the results.
        val body = """{"Unknown":{"a":[1,{"b":2}]},"NextToken":"t2","Results":[
            {"BackupCreationTime":1700000000.25,"BackupResourceArn":"arn:1","ResourceType":"S3","Status":"COMPLETED","Extra":[1]},
            null,
            {"IndexCreationTime":1700000100,"ResourceType":"RDS","Status":"FAILED","StatusMessage":"m"}]}"""
        val response = deserialize(ListSearchJobBackupsOperationDeserializer(), 200, body)
        assertEquals("t2", response.nextToken)
        // Worked numbers: 1700000000.25 becomes 1700000000 seconds plus 250_000_000 nanoseconds,
        // and the integer 1700000100 gets zero nanoseconds. The null element is dropped, leaving
        // two results. RDS, which matches no ResourceType constant, is kept as SdkUnknown("RDS")
        // instead of failing.
        assertEquals(
            listOf(
                SearchJobBackupsResult { backupCreationTime = Instant(1700000000, 250_000_000); backupResourceArn = "arn:1"; resourceType = ResourceType.S3; status = SearchJobState.Completed },
                SearchJobBackupsResult { indexCreationTime = Instant(1700000100); resourceType = ResourceType.SdkUnknown("RDS"); status = SearchJobState.Failed; statusMessage = "m" },
            ),
            response.results,
        )
        // With no body at all, results come back as an empty list rather than null.
        assertEquals(emptyList(), deserialize(ListSearchJobBackupsOperationDeserializer(), 200, null).results)
    }

    @Test
    fun resultsResponseReadsS3ItemsAndUnknownUnionMembers() {
        // The second item uses a union member the reader does not know, EbsResultItem, with its
        // own nested object.
        val body = """{"Results":[{"S3ResultItem":{"ObjectKey":"a.jpg","ObjectSize":1024,"CreationTime":1700000000,"ETag":"e","VersionId":"v"}},{"EbsResultItem":{"FilePath":"/x"}}],"NextToken":"n"}"""
        val response = deserialize(ListSearchJobResultsOperationDeserializer(), 200, body)
        val item = S3ResultItem { objectKey = "a.jpg"; objectSize = 1024; creationTime = Instant(1700000000); eTag = "e"; versionId = "v" }
        // The unknown member becomes the bare SdkUnknown object, which keeps none of its fields,
        // so equality only checks the variant.
        assertEquals(listOf(ResultItem.S3ResultItem(item), ResultItem.SdkUnknown), response.results)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun errorResponsesBecomeTheirExceptions() {
        // Each error code under test, paired with the exception class it should produce.
        val expected = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in expected) {
            // The code sits in the body behind an aws# prefix that must be stripped before
            // matching. Every case uses status 400, so the class comes from the code alone.
            val e = assertFailsWith<BackupSearchException> { deserialize(ListSearchJobResultsOperationDeserializer(), 400, """{"code":"aws#$code","message":"m"}""") }
            assertEquals(type, e::class)
            assertEquals("m", e.message)
            // The recorded error code is the bare name, without the prefix.
            assertEquals(code, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
        val throttling = assertFailsWith<ThrottlingException> { deserialize(ListSearchJobBackupsOperationDeserializer(), 429, "{}", "x-amzn-errortype" to "ThrottlingException:http://x") }
        // A throttling error is flagged as throttling and classed as a client fault.
        assertEquals(true, throttling.sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError])
        assertEquals(ServiceException.ErrorType.Client, throttling.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun internalServerErrorCarriesRetryAfterAndServerMetadata() {
        val e = assertFailsWith<InternalServerException> {
            // The body has no code, so the header names the error; Retry-After carries 7 as text
            // that must become retryAfterSeconds.
            deserialize(ListSearchJobBackupsOperationDeserializer(), 500, """{"message":"down"}""", "X-Amzn-ErrorType" to "InternalServerException", "Retry-After" to "7")
        }
        assertEquals(7, e.retryAfterSeconds)
        assertEquals("down", e.message)
        val metadata = e.sdkErrorMetadata.attributes
        // An internal server error is marked retryable but not throttling, and is classed as a
        // server fault.
        assertEquals(true, metadata[ErrorMetadata.Retryable])
        assertEquals(false, metadata[ErrorMetadata.ThrottlingError])
        assertEquals(ServiceException.ErrorType.Server, metadata[ServiceErrorMetadata.ErrorType])
        // The raw response is kept on the metadata.
        assertNotNull(metadata[ServiceErrorMetadata.ProtocolResponse])
    }

    @Test
    fun unknownCodesAndBodiesThatAreNotJsonGiveThePlainException() {
        // ConflictException maps to no subclass, so the base BackupSearchException is thrown. This
        // body uses __type and a capitalised Message, which must be read too.
        val unknown = assertFailsWith<BackupSearchException> { deserialize(ListSearchJobBackupsOperationDeserializer(), 400, """{"__type":"ConflictException","Message":"c"}""") }
        assertEquals(BackupSearchException::class, unknown::class)
        assertEquals("c", unknown.message)
        assertEquals("ConflictException", unknown.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // An HTML body cannot be parsed as JSON; the parse failure is expected as the cause of a
        // plain BackupSearchException, with the response still attached.
        val notJson = assertFailsWith<BackupSearchException> { deserialize(ListSearchJobResultsOperationDeserializer(), 502, "<html>bad gateway</html>") }
        assertEquals(BackupSearchException::class, notJson::class)
        assertNotNull(notJson.cause)
        assertNotNull(notJson.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
    }
}
