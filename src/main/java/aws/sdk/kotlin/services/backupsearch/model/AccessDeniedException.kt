/*
 * Models the access-denied error as an immutable exception that is built only through its Builder.
 * The companion invoke and copy both fill a Builder and call build. The init block then tags every
 * instance, copies included, as a client error in its error metadata. Equality and hashing look
 * only at the message.
 */
package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You do not have sufficient access to perform this action.
 */
public class AccessDeniedException private constructor(builder: Builder) : BackupSearchException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, the same as "", yet equals still tells those two apart.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        return message == other.message
    }

    public fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * The error deserializers call this before build, so a body without a message yields ""
         * rather than null.
         */
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
