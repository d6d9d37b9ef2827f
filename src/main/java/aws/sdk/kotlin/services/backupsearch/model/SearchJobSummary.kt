/*
 * Stands in for a search job summary with no members. Because the Builder carries no state, all
 * instances compare equal and share the class's hash code. invoke and copy keep the usual builder
 * shape, but their blocks have nothing to change.
 */
package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of one search job. This code reads none of its members, so it holds none.
 */
public class SearchJobSummary private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchJobSummary = Builder().apply(block).build()
    }

    override fun toString(): String = "SearchJobSummary()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equality depends only on the exact runtime class, never on content.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public fun copy(block: Builder.() -> Unit = {}): SearchJobSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: SearchJobSummary) : this()

        @PublishedApi
        internal fun build(): SearchJobSummary = SearchJobSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
