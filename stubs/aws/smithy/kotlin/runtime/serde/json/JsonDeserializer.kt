// Stand-in for the runtime's JSON deserializer, not the runtime: a pull reader over jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.RoundingMode

/** The name of a field in JSON. */
public data class JsonSerialName(public val name: String) : FieldTrait

/** Reads [payload]; nested structures and lists share one position in it. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun advance(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun next(vararg expected: JsonToken): JsonToken {
        val token = advance()
        check(token != null && token in expected) { "expected one of ${expected.toList()} but found $token" }
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        next(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        next(JsonToken.START_ARRAY)
        return Elements()
    }

    override fun deserializeString(): String {
        next(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeLong(): Long {
        next(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeNull(): Nothing? {
        next(JsonToken.VALUE_NULL)
        return null
    }

    /**
     * The format argument is ignored in this stub, which reads only a JSON number of epoch
     * seconds, so a timestamp sent as a string throws here. The runtime reads string formats such
     * as ISO 8601 from a string.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        next(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        val nanos = (value - seconds).movePointRight(9).setScale(0, RoundingMode.DOWN)
        return Instant(seconds.toLong(), nanos.toInt())
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            if (next(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
            val name = JsonSerialName(parser.currentName())
            return descriptor.fields.firstOrNull { name in it.traits }?.index ?: -1
        }

        override fun skipValue() {
            advance()
            parser.skipChildren()
        }
    }

    private inner class Elements : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next(JsonToken.END_ARRAY)
            return false
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
