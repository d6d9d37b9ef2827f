/*
 * Checks the generated model types: DSL building, copy with overrides, value equality and hashing,
 * the toString layout, and that responses built without their required members throw
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.backupsearch

import aws.sdk.kotlin.services.backupsearch.model.GetSearchResultExportJobResponse
import aws.sdk.kotlin.services.backupsearch.model.InternalServerException
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobResultsResponse
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobsRequest
import aws.sdk.kotlin.services.backupsearch.model.ListSearchJobsResponse
import aws.sdk.kotlin.services.backupsearch.model.SearchJobState
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ModelTest {
    @Test
    fun modelsBuildCopyCompareAndRequireTheirRequiredMembers() {
        // The wire string RUNNING is expected to map to the known Running constant, not to an
        // unknown value.
        val request = ListSearchJobsRequest { maxResults = 5; byStatus = SearchJobState.fromValue("RUNNING") }
        val copied = request.copy { nextToken = "t" }
        assertEquals(SearchJobState.Running, copied.byStatus)
        assertEquals(5, copied.maxResults)
        assertEquals("t", copied.nextToken)
        // Clearing the one changed member of a copy must give back a value equal to the original,
        // with the same hash.
        assertEquals(request, copied.copy { nextToken = null })
        assertEquals(request.hashCode(), copied.copy { nextToken = null }.hashCode())
        assertNotEquals(request, copied)
        // Unset members print as null, and the enum prints by its constant name rather than its
        // wire value.
        assertEquals("ListSearchJobsRequest(byStatus=Running,maxResults=5,nextToken=null)", request.toString())

        val error = InternalServerException { message = "boom"; retryAfterSeconds = 3 }
        assertEquals(error, error.copy { })
        assertEquals("later", error.copy { message = "later" }.message)

        // Each build leaves at least one required member unset, so each is expected to fail.
        assertFailsWith<IllegalArgumentException> { GetSearchResultExportJobResponse { exportJobArn = "arn" } }
        assertFailsWith<IllegalArgumentException> { ListSearchJobResultsResponse { nextToken = "t" } }
        assertFailsWith<IllegalArgumentException> { ListSearchJobsResponse { } }
    }
}
