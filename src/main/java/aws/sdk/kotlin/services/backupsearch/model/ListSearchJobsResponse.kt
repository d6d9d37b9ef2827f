package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Building throws IllegalArgumentException if searchJobs was never set. A null nextToken is
 * allowed.
 */
public class ListSearchJobsResponse private constructor(builder: Builder) {
    /**
     * Returns the next item following a partial list of returned search jobs.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * An array of search jobs that match the specified criteria.
     */
    public val searchJobs: List<SearchJobSummary> = requireNotNull(builder.searchJobs) { "A non-null value must be provided for searchJobs" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSearchJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSearchJobsResponse(")
        append("nextToken=$nextToken,")
        append("searchJobs=$searchJobs")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nextToken contributes 0, consistent with equals treating two nulls as equal.
        var result = nextToken.hashCode()
        result = 31 * result + searchJobs.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSearchJobsResponse

        if (nextToken != other.nextToken) return false
        if (searchJobs != other.searchJobs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSearchJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the next item following a partial list of returned search jobs.
         */
        public var nextToken: String? = null
        /**
         * An array of search jobs that match the specified criteria.
         */
        public var searchJobs: List<SearchJobSummary>? = null

        @PublishedApi
        internal constructor()

        // The copy holds the same searchJobs list reference rather than duplicating its items.
        @PublishedApi
        internal constructor(x: ListSearchJobsResponse) : this() {
            this.nextToken = x.nextToken
            this.searchJobs = x.searchJobs
        }

        @PublishedApi
        internal fun build(): ListSearchJobsResponse = ListSearchJobsResponse(this)

        // Substitutes an empty searchJobs list for a missing one, letting build() succeed. An
        // existing list is left as it is.
        internal fun correctErrors(): Builder {
            if (searchJobs == null) searchJobs = emptyList()
            return this
        }
    }
}
