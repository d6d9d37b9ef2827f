package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional, so build() never throws. A request built from an empty block carries no
 * status filter, limit or token.
 */
public class ListSearchJobsRequest private constructor(builder: Builder) {
    /**
     * Returns a list of search jobs by status.
     */
    public val byStatus: SearchJobState? = builder.byStatus
    /**
     * The maximum number of search jobs that will be returned.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Returns the next item following a partial list of returned search jobs.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSearchJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSearchJobsRequest(")
        append("byStatus=$byStatus,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null byStatus contributes 0 rather than throwing.
        var result = byStatus.hashCode()
        // A null maxResults hashes like 0, but equals still tells null from 0, so the two only
        // collide in hash buckets.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSearchJobsRequest

        if (byStatus != other.byStatus) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSearchJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns a list of search jobs by status.
         */
        public var byStatus: SearchJobState? = null
        /**
         * The maximum number of search jobs that will be returned.
         */
        public var maxResults: Int? = null
        /**
         * Returns the next item following a partial list of returned search jobs.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies each field into a new builder so copy() can change some fields while keeping the
        // rest. The source request is left unchanged.
        @PublishedApi
        internal constructor(x: ListSearchJobsRequest) : this() {
            this.byStatus = x.byStatus
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSearchJobsRequest = ListSearchJobsRequest(this)

        // No field is required, so there is nothing to default before build().
        internal fun correctErrors(): Builder = apply {
        }
    }
}
