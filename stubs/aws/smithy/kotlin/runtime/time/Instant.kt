// Stand-in for the runtime's time types, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime.time

/** A point in time, in seconds and nanoseconds since the epoch. */
public data class Instant(public val epochSeconds: Long, public val nanosecondsOfSecond: Int = 0) {
    override fun toString(): String = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong()).toString()
}

/** How a timestamp is written. */
public enum class TimestampFormat { EPOCH_SECONDS }
