// Stand-in for the runtime's core types, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime

/** Marks the model builders as a DSL. */
@DslMarker
public annotation class SdkDsl

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/** Values stored under typed keys. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known about an error. */
public open class ErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val Retryable: AttributeKey<Boolean> = AttributeKey("Retryable")
        public val ThrottlingError: AttributeKey<Boolean> = AttributeKey("ThrottlingError")
    }
}

/** What is known about an error that a service returned. */
public class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** An error that a service returned. */
public open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Whose fault the error is. */
    public enum class ErrorType { Client, Server }
}
