// Stand-in for the runtime's percent encoding, not the runtime: only the members this project calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes every UTF-8 byte but unreserved characters and those in [kept]. */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~$kept") append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        public val Path: PercentEncoding = PercentEncoding("/")
        public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
