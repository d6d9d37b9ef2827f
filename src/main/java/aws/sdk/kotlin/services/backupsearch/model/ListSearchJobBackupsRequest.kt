package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is optional to the builder; the serializer rejects a null searchJobIdentifier.
 */
public class ListSearchJobBackupsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of backups that will be returned.
     */
    public val maxResults: Int? = builder.maxResults
    /**
     * Returns the next item following a partial list of returned backups.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * The unique string that specifies the search job.
     */
    public val searchJobIdentifier: String? = builder.searchJobIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSearchJobBackupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSearchJobBackupsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("searchJobIdentifier=$searchJobIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (searchJobIdentifier.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSearchJobBackupsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (searchJobIdentifier != other.searchJobIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListSearchJobBackupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of backups that will be returned.
         */
        public var maxResults: Int? = null
        /**
         * Returns the next item following a partial list of returned backups.
         */
        public var nextToken: String? = null
        /**
         * The unique string that specifies the search job.
         */
        public var searchJobIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSearchJobBackupsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.searchJobIdentifier = x.searchJobIdentifier
        }

        @PublishedApi
        internal fun build(): ListSearchJobBackupsRequest = ListSearchJobBackupsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
