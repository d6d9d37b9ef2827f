/*
 * Models an unexpected server-side error as an exception that can only be built through its nested
 * Builder. The companion invoke applies a block to an empty Builder, while copy fills a Builder
 * from an existing instance before applying the block. The message goes to the
 * BackupSearchException base, and retryAfterSeconds is kept as an optional field. Every instance
 * marks its error metadata as retryable, not throttling, and of server type.
 */
package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An unexpected error occurred.
 */
public class InternalServerException private constructor(builder: Builder) : BackupSearchException(builder.message) {

    /**
     * Number of seconds.
     */
    public val retryAfterSeconds: Int? = builder.retryAfterSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null retryAfterSeconds adds 0, the same as a value of 0, so these two cases hash
        // alike, while equals still tells them apart.
        result = 31 * result + (retryAfterSeconds ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    /**
     * Runs on every construction, including each copy, so copies keep the same metadata flags.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * Number of seconds.
         */
        public var retryAfterSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * Swaps a null message for an empty string. Other fields are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
