package aws.sdk.kotlin.services.backupsearch.model

/**
 * The state of a search job. A value this code does not list is kept as SdkUnknown.
 */
public sealed class SearchJobState(public open val value: String) {
    public data object Running : SearchJobState("RUNNING")
    public data object Completed : SearchJobState("COMPLETED")
    public data object Stopping : SearchJobState("STOPPING")
    public data object Stopped : SearchJobState("STOPPED")
    public data object Failed : SearchJobState("FAILED")

    /** A value this code does not list. */
    public data class SdkUnknown(override val value: String) : SearchJobState(value)

    public companion object {
        /** The value named [value], or SdkUnknown. */
        public fun fromValue(value: String): SearchJobState = listOf(Running, Completed, Stopping, Stopped, Failed).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
