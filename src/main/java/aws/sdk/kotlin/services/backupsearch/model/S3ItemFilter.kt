package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on the items of an Amazon S3 bucket. This code reads none of its members, so it holds none.
 */
public class S3ItemFilter private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3ItemFilter = Builder().apply(block).build()
    }

    override fun toString(): String = "S3ItemFilter()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public fun copy(block: Builder.() -> Unit = {}): S3ItemFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: S3ItemFilter) : this()

        @PublishedApi
        internal fun build(): S3ItemFilter = S3ItemFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
