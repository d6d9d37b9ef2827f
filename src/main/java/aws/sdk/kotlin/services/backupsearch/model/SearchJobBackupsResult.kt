package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One backup included in a search job. Every member is optional.
 */
public class SearchJobBackupsResult private constructor(builder: Builder) {
    /** The date and time that the backup was created. */
    public val backupCreationTime: Instant? = builder.backupCreationTime
    /** The Amazon Resource Name (ARN) of the backup. */
    public val backupResourceArn: String? = builder.backupResourceArn
    /** The date and time that the backup index was created. */
    public val indexCreationTime: Instant? = builder.indexCreationTime
    /** The type of the backed-up resource. */
    public val resourceType: ResourceType? = builder.resourceType
    /** The Amazon Resource Name (ARN) of the source resource. */
    public val sourceResourceArn: String? = builder.sourceResourceArn
    /** The status of the search of this backup. */
    public val status: SearchJobState? = builder.status
    /** The status message of the search of this backup. */
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchJobBackupsResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchJobBackupsResult(")
        append("backupCreationTime=$backupCreationTime,")
        append("backupResourceArn=$backupResourceArn,")
        append("indexCreationTime=$indexCreationTime,")
        append("resourceType=$resourceType,")
        append("sourceResourceArn=$sourceResourceArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backupCreationTime.hashCode()
        result = 31 * result + (backupResourceArn.hashCode())
        result = 31 * result + (indexCreationTime.hashCode())
        result = 31 * result + (resourceType.hashCode())
        result = 31 * result + (sourceResourceArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusMessage.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchJobBackupsResult

        if (backupCreationTime != other.backupCreationTime) return false
        if (backupResourceArn != other.backupResourceArn) return false
        if (indexCreationTime != other.indexCreationTime) return false
        if (resourceType != other.resourceType) return false
        if (sourceResourceArn != other.sourceResourceArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchJobBackupsResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /** The date and time that the backup was created. */
        public var backupCreationTime: Instant? = null
        /** The Amazon Resource Name (ARN) of the backup. */
        public var backupResourceArn: String? = null
        /** The date and time that the backup index was created. */
        public var indexCreationTime: Instant? = null
        /** The type of the backed-up resource. */
        public var resourceType: ResourceType? = null
        /** The Amazon Resource Name (ARN) of the source resource. */
        public var sourceResourceArn: String? = null
        /** The status of the search of this backup. */
        public var status: SearchJobState? = null
        /** The status message of the search of this backup. */
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchJobBackupsResult) : this() {
            this.backupCreationTime = x.backupCreationTime
            this.backupResourceArn = x.backupResourceArn
            this.indexCreationTime = x.indexCreationTime
            this.resourceType = x.resourceType
            this.sourceResourceArn = x.sourceResourceArn
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): SearchJobBackupsResult = SearchJobBackupsResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
