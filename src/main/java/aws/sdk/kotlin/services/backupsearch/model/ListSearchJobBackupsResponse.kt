package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Building throws IllegalArgumentException when results was never set; nextToken may stay null.
 */
public class ListSearchJobBackupsResponse private constructor(builder: Builder) {
    /**
     * Returns the next item following a partial list of returned backups.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The backups included in the search job.
     */
    public val results: List<SearchJobBackupsResult> = requireNotNull(builder.results) { "A non-null value must be provided for results" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSearchJobBackupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSearchJobBackupsResponse(")
        append("nextToken=$nextToken,")
        append("results=$results")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + results.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSearchJobBackupsResponse

        if (nextToken != other.nextToken) return false
        if (results != other.results) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSearchJobBackupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the next item following a partial list of returned backups.
         */
        public var nextToken: String? = null
        /**
         * The backups included in the search job.
         */
        public var results: List<SearchJobBackupsResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSearchJobBackupsResponse) : this() {
            this.nextToken = x.nextToken
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): ListSearchJobBackupsResponse = ListSearchJobBackupsResponse(this)

        internal fun correctErrors(): Builder {
            if (results == null) results = emptyList()
            return this
        }
    }
}
