package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable once built. Building throws IllegalArgumentException when results was never set, while
 * nextToken may stay null.
 */
public class ListSearchJobResultsResponse private constructor(builder: Builder) {
    /**
     * Returns the next item following a partial list of ranked search job results.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Returns a list of all items in a search that match the search criteria.
     */
    public val results: List<ResultItem> = requireNotNull(builder.results) { "A non-null value must be provided for results" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSearchJobResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSearchJobResultsResponse(")
        append("nextToken=$nextToken,")
        append("results=$results")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nextToken hashes to 0, consistent with equals, which treats two null tokens as
        // equal.
        var result = nextToken.hashCode()
        result = 31 * result + results.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSearchJobResultsResponse

        if (nextToken != other.nextToken) return false
        if (results != other.results) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSearchJobResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the next item following a partial list of ranked search job results.
         */
        public var nextToken: String? = null
        /**
         * Returns a list of all items in a search that match the search criteria.
         */
        public var results: List<ResultItem>? = null

        // Internal but published because the public inline invoke and copy call these constructors
        // and build() from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSearchJobResultsResponse) : this() {
            this.nextToken = x.nextToken
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): ListSearchJobResultsResponse = ListSearchJobResultsResponse(this)

        // Fills a missing results list with an empty one so that build() does not throw. A list
        // that was set, even an empty one, is kept.
        internal fun correctErrors(): Builder {
            if (results == null) results = emptyList()
            return this
        }
    }
}
