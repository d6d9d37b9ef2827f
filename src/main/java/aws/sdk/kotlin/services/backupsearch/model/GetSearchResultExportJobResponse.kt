package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result of one export-job lookup, created only through Builder. exportJobIdentifier is
 * the one required member, so construction throws IllegalArgumentException when the builder leaves
 * it null.
 */
public class GetSearchResultExportJobResponse private constructor(builder: Builder) {
    /**
     * The date and time that the export job completed, in ISO 8601 format and Coordinated Universal Time (UTC). For more information, see the [Wikipedia entry for ISO 8601](https://en.wikipedia.org/wiki/ISO_8601).
     */
    public val completionTime: Instant? = builder.completionTime

    /**
     * The date and time that the export job was created, in ISO 8601 format and Coordinated Universal Time (UTC). For more information, see the [Wikipedia entry for ISO 8601](https://en.wikipedia.org/wiki/ISO_8601).
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The Amazon Resource Name (ARN) for the export job.
     */
    public val exportJobArn: String? = builder.exportJobArn

    /**
     * The unique string identifier for the export job.
     */
    public val exportJobIdentifier: String = requireNotNull(builder.exportJobIdentifier) { "A non-null value must be provided for exportJobIdentifier" }

    /**
     * The export specification of the search job.
     */
    public val exportSpecification: ExportSpecification? = builder.exportSpecification

    /**
     * The Amazon Resource Name (ARN) for the search job.
     */
    public val searchJobArn: String? = builder.searchJobArn

    /**
     * The status for the export job.
     */
    public val status: ExportJobStatus? = builder.status

    /**
     * The status message for the export job.
     */
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetSearchResultExportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetSearchResultExportJobResponse(")
        append("completionTime=$completionTime,")
        append("creationTime=$creationTime,")
        append("exportJobArn=$exportJobArn,")
        append("exportJobIdentifier=$exportJobIdentifier,")
        append("exportSpecification=$exportSpecification,")
        append("searchJobArn=$searchJobArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * A null member hashes as 0. With only exportJobIdentifier set, the first three steps stay 0
     * and the identifier's hash h is then multiplied by 31 four times, giving 923521 * h with Int
     * wraparound.
     */
    override fun hashCode(): Int {
        var result = completionTime.hashCode()
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (exportJobArn.hashCode())
        result = 31 * result + (exportJobIdentifier.hashCode())
        result = 31 * result + (exportSpecification.hashCode())
        result = 31 * result + (searchJobArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an object of any other class never compares equal,
        // even with matching values.
        if (other == null || this::class != other::class) return false

        other as GetSearchResultExportJobResponse

        if (completionTime != other.completionTime) return false
        if (creationTime != other.creationTime) return false
        if (exportJobArn != other.exportJobArn) return false
        if (exportJobIdentifier != other.exportJobIdentifier) return false
        if (exportSpecification != other.exportSpecification) return false
        if (searchJobArn != other.searchJobArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Starts from every current value and then applies block, so members the block leaves alone
     * keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetSearchResultExportJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The date and time that the export job completed, in ISO 8601 format and Coordinated Universal Time (UTC). For more information, see the [Wikipedia entry for ISO 8601](https://en.wikipedia.org/wiki/ISO_8601).
         */
        public var completionTime: Instant? = null

        /**
         * The date and time that the export job was created, in ISO 8601 format and Coordinated Universal Time (UTC). For more information, see the [Wikipedia entry for ISO 8601](https://en.wikipedia.org/wiki/ISO_8601).
         */
        public var creationTime: Instant? = null

        /**
         * The Amazon Resource Name (ARN) for the export job.
         */
        public var exportJobArn: String? = null

        /**
         * The unique string identifier for the export job.
         */
        public var exportJobIdentifier: String? = null

        /**
         * The export specification of the search job.
         */
        public var exportSpecification: ExportSpecification? = null

        /**
         * The Amazon Resource Name (ARN) for the search job.
         */
        public var searchJobArn: String? = null

        /**
         * The status for the export job.
         */
        public var status: ExportJobStatus? = null

        /**
         * The status message for the export job.
         */
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetSearchResultExportJobResponse) : this() {
            // These assignments share the source's references rather than copying them.
            this.completionTime = x.completionTime
            this.creationTime = x.creationTime
            this.exportJobArn = x.exportJobArn
            this.exportJobIdentifier = x.exportJobIdentifier
            this.exportSpecification = x.exportSpecification
            this.searchJobArn = x.searchJobArn
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): GetSearchResultExportJobResponse = GetSearchResultExportJobResponse(this)

        // Substitutes an empty identifier for a missing one so that build() does not throw. Every
        // other member is left as it was, null included.
        internal fun correctErrors(): Builder {
            if (exportJobIdentifier == null) exportJobIdentifier = ""
            return this
        }
    }
}
