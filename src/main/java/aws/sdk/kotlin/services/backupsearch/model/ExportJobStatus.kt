package aws.sdk.kotlin.services.backupsearch.model

/**
 * The status of an export job. A value this code does not list is kept as SdkUnknown.
 */
public sealed class ExportJobStatus(public open val value: String) {
    public data object Running : ExportJobStatus("RUNNING")
    public data object Failed : ExportJobStatus("FAILED")
    public data object Completed : ExportJobStatus("COMPLETED")

    /** A value this code does not list. */
    public data class SdkUnknown(override val value: String) : ExportJobStatus(value)

    public companion object {
        /** The value named [value], or SdkUnknown. */
        public fun fromValue(value: String): ExportJobStatus = listOf(Running, Failed, Completed).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
