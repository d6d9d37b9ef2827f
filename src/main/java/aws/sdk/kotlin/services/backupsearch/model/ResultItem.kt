package aws.sdk.kotlin.services.backupsearch.model

/**
 * One item that matched a search: a union of which exactly one member is set.
 */
public sealed class ResultItem {
    /** An S3 object. */
    public data class S3ResultItem(val value: aws.sdk.kotlin.services.backupsearch.model.S3ResultItem) : ResultItem()

    /** A member this code does not know. */
    public data object SdkUnknown : ResultItem()
}
