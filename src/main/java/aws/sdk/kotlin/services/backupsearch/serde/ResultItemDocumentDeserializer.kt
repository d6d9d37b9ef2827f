/*
 * Reads one ResultItem union object from JSON by walking its fields against a descriptor that
 * knows only S3ResultItem. That member is read by handing the same deserializer to the S3 reader
 * and wrapping the result in the S3 variant; any other member is skipped whole and recorded as
 * unknown.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.ResultItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the ResultItem union; a member this code does not know becomes SdkUnknown.
 */
fun deserializeResultItemDocument(deserializer: Deserializer): ResultItem {
    var value: ResultItem? = null
    val S3RESULTITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3ResultItem"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3RESULTITEM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                S3RESULTITEM_DESCRIPTOR.index -> value = ResultItem.S3ResultItem(deserializeS3ResultItemDocument(deserializer))
                null -> break@loop
                else -> {
                    // If several members appear, the last one read decides the result, so a known
                    // member followed by an unknown one still ends as SdkUnknown.
                    value = ResultItem.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object such as {} leaves value null, which also yields SdkUnknown.
    return value ?: ResultItem.SdkUnknown
}
