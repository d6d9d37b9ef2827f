/*
 * Models the throttling error as an immutable exception built through its Builder via the
 * companion invoke or copy. On every construction, the init block marks the error in its metadata
 * as retryable, as a throttling error and as a client error. Equality requires the exact class and
 * an equal message, and the hash is the message's hash.
 */
package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : BackupSearchException(builder.message) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThrottlingException(")
        append("message=$message")
        append(")")
    }

    /**
     * Both null and "" give a hash of 0 here.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        return message == other.message
    }

    public fun copy(block: Builder.() -> Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = true
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            // ThrottlingExceptionDeserializer calls this before build, so the built exception
            // never holds a null message from a body that lacked one.
            if (message == null) message = ""
            return this
        }
    }
}
