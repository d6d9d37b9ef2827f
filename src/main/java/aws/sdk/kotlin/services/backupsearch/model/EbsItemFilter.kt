package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on the items of an Amazon EBS volume. This code reads none of its members, so it holds none.
 */
public class EbsItemFilter private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EbsItemFilter = Builder().apply(block).build()
    }

    override fun toString(): String = "EbsItemFilter()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public fun copy(block: Builder.() -> Unit = {}): EbsItemFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: EbsItemFilter) : this()

        @PublishedApi
        internal fun build(): EbsItemFilter = EbsItemFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
