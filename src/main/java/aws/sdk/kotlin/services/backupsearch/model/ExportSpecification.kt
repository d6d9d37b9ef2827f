/*
 * Stands in for an export specification that has no members. Its Builder holds nothing, so every
 * instance equals every other and all of them share one hash code, that of the class. The
 * companion invoke and copy still accept a builder block, though there is nothing in it to set.
 */
package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The export specification of a search job. This code reads none of its members, so it holds none.
 */
public class ExportSpecification private constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExportSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = "ExportSpecification()"

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any non-null instance of this exact class compares equal.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public fun copy(block: Builder.() -> Unit = {}): ExportSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: ExportSpecification) : this()

        @PublishedApi
        internal fun build(): ExportSpecification = ExportSpecification(this)

        internal fun correctErrors(): Builder = this
    }
}
