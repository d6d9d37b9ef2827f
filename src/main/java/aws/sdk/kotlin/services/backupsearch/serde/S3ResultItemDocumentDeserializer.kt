/*
 * Reads one S3ResultItem from a JSON object by streaming its members into an S3ResultItem.Builder
 * and then building it. Eight field descriptors pair JSON member names with serial kinds and are
 * registered into an object descriptor. deserializeStruct uses that object descriptor to report
 * which descriptor each incoming member matches. Members may arrive in any order. Absent members
 * leave the builder property unset, and unrecognised members are skipped rather than failing the
 * read.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.S3ResultItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeS3ResultItemDocument(deserializer: Deserializer): S3ResultItem {
    val builder = S3ResultItem.Builder()
    val BACKUPRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupResourceArn"))
    val BACKUPVAULTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupVaultName"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ETag"))
    val OBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectKey"))
    val OBJECTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ObjectSize"))
    val SOURCERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceArn"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionId"))
    // The object descriptor lets findNextFieldIndex match each JSON member name against these
    // descriptors and return the matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPRESOURCEARN_DESCRIPTOR)
        field(BACKUPVAULTNAME_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
        field(OBJECTKEY_DESCRIPTOR)
        field(OBJECTSIZE_DESCRIPTOR)
        field(SOURCERESOURCEARN_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BACKUPRESOURCEARN_DESCRIPTOR.index -> builder.backupResourceArn = deserializeString()
                BACKUPVAULTNAME_DESCRIPTOR.index -> builder.backupVaultName = deserializeString()
                // The timestamp is read as seconds since the Unix epoch, so a value of 90 becomes
                // the instant 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ETAG_DESCRIPTOR.index -> builder.eTag = deserializeString()
                OBJECTKEY_DESCRIPTOR.index -> builder.objectKey = deserializeString()
                // ObjectSize is read as a Long, so sizes beyond the Int range are kept whole.
                OBJECTSIZE_DESCRIPTOR.index -> builder.objectSize = deserializeLong()
                SOURCERESOURCEARN_DESCRIPTOR.index -> builder.sourceResourceArn = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // A null index means the object has no more members, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, once every member present in the input has been assigned, and before
    // build.
    builder.correctErrors()
    return builder.build()
}
