package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The filter conditions for the specified result type. Only one item filter can be specified per API request and a filter specification must be specified.
 */
public class ItemFilters private constructor(builder: Builder) {
    /**
     * The value of an Amazon EBS volume.
     */
    public val ebsItemFilters: List<EbsItemFilter>? = builder.ebsItemFilters

    /**
     * The value of an Amazon S3 object.
     */
    public val s3ItemFilters: List<S3ItemFilter>? = builder.s3ItemFilters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ItemFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ItemFilters(")
        append("ebsItemFilters=$ebsItemFilters,")
        append("s3ItemFilters=$s3ItemFilters")
        append(")")
    }

    /**
     * A null list adds 0 while an empty list adds 1, so null and empty hash differently, and
     * equals also treats them as unequal. List hashes depend on element order.
     */
    override fun hashCode(): Int {
        var result = ebsItemFilters.hashCode()
        result = 31 * result + (s3ItemFilters.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ItemFilters

        // Lists compare element by element in order, so the same filters in a different order make
        // two ItemFilters unequal.
        if (ebsItemFilters != other.ebsItemFilters) return false
        if (s3ItemFilters != other.s3ItemFilters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ItemFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The value of an Amazon EBS volume.
         */
        public var ebsItemFilters: List<EbsItemFilter>? = null

        /**
         * The value of an Amazon S3 object.
         */
        public var s3ItemFilters: List<S3ItemFilter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ItemFilters) : this() {
            // The builder shares the source's list references rather than copying them.
            this.ebsItemFilters = x.ebsItemFilters
            this.s3ItemFilters = x.s3ItemFilters
        }

        @PublishedApi
        internal fun build(): ItemFilters = ItemFilters(this)

        // Neither list is required, so nothing is filled in, and a builder with both lists null
        // still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
