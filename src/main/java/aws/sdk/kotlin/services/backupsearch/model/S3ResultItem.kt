package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * One S3 object that matched a search. Every member is optional.
 */
public class S3ResultItem private constructor(builder: Builder) {
    /** The Amazon Resource Name (ARN) of the backup. */
    public val backupResourceArn: String? = builder.backupResourceArn
    /** The name of the backup vault. */
    public val backupVaultName: String? = builder.backupVaultName
    /** The date and time that the object was created. */
    public val creationTime: Instant? = builder.creationTime
    /** The entity tag of the object. */
    public val eTag: String? = builder.eTag
    /** The key of the object. */
    public val objectKey: String? = builder.objectKey
    /** The size of the object in bytes. */
    public val objectSize: Long? = builder.objectSize
    /** The Amazon Resource Name (ARN) of the source resource. */
    public val sourceResourceArn: String? = builder.sourceResourceArn
    /** The version ID of the object. */
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3ResultItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3ResultItem(")
        append("backupResourceArn=$backupResourceArn,")
        append("backupVaultName=$backupVaultName,")
        append("creationTime=$creationTime,")
        append("eTag=$eTag,")
        append("objectKey=$objectKey,")
        append("objectSize=$objectSize,")
        append("sourceResourceArn=$sourceResourceArn,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backupResourceArn.hashCode()
        result = 31 * result + (backupVaultName.hashCode())
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (eTag.hashCode())
        result = 31 * result + (objectKey.hashCode())
        result = 31 * result + (objectSize.hashCode())
        result = 31 * result + (sourceResourceArn.hashCode())
        result = 31 * result + (versionId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3ResultItem

        if (backupResourceArn != other.backupResourceArn) return false
        if (backupVaultName != other.backupVaultName) return false
        if (creationTime != other.creationTime) return false
        if (eTag != other.eTag) return false
        if (objectKey != other.objectKey) return false
        if (objectSize != other.objectSize) return false
        if (sourceResourceArn != other.sourceResourceArn) return false
        if (versionId != other.versionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): S3ResultItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /** The Amazon Resource Name (ARN) of the backup. */
        public var backupResourceArn: String? = null
        /** The name of the backup vault. */
        public var backupVaultName: String? = null
        /** The date and time that the object was created. */
        public var creationTime: Instant? = null
        /** The entity tag of the object. */
        public var eTag: String? = null
        /** The key of the object. */
        public var objectKey: String? = null
        /** The size of the object in bytes. */
        public var objectSize: Long? = null
        /** The Amazon Resource Name (ARN) of the source resource. */
        public var sourceResourceArn: String? = null
        /** The version ID of the object. */
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3ResultItem) : this() {
            this.backupResourceArn = x.backupResourceArn
            this.backupVaultName = x.backupVaultName
            this.creationTime = x.creationTime
            this.eTag = x.eTag
            this.objectKey = x.objectKey
            this.objectSize = x.objectSize
            this.sourceResourceArn = x.sourceResourceArn
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): S3ResultItem = S3ResultItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
