package aws.sdk.kotlin.services.backupsearch.model

/**
 * The type of a backed-up resource. A value this code does not list is kept as SdkUnknown.
 */
public sealed class ResourceType(public open val value: String) {
    public data object S3 : ResourceType("S3")
    public data object Ebs : ResourceType("EBS")

    /** A value this code does not list. */
    public data class SdkUnknown(override val value: String) : ResourceType(value)

    public companion object {
        /** The value named [value], or SdkUnknown. */
        public fun fromValue(value: String): ResourceType = listOf(S3, Ebs).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
