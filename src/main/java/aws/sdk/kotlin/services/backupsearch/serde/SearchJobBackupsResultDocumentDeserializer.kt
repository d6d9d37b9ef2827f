/*
 * Reads one SearchJobBackupsResult from a JSON object, filling a SearchJobBackupsResult.Builder
 * member by member and building it at the end. Seven descriptors name the expected JSON members
 * and their kinds. The object descriptor built from them lets the struct reader report which
 * descriptor each member matches. Two members are timestamps read as epoch seconds, and two are
 * enums read as strings and then converted. Unmatched members are skipped, and absent ones stay
 * unset.
 */
package aws.sdk.kotlin.services.backupsearch.serde

import aws.sdk.kotlin.services.backupsearch.model.ResourceType
import aws.sdk.kotlin.services.backupsearch.model.SearchJobBackupsResult
import aws.sdk.kotlin.services.backupsearch.model.SearchJobState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeSearchJobBackupsResultDocument(deserializer: Deserializer): SearchJobBackupsResult {
    val builder = SearchJobBackupsResult.Builder()
    val BACKUPCREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("BackupCreationTime"))
    val BACKUPRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackupResourceArn"))
    val INDEXCREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IndexCreationTime"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val SOURCERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceResourceArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Each field added here becomes matchable by findNextFieldIndex, which compares incoming
    // member names against these serial names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKUPCREATIONTIME_DESCRIPTOR)
        field(BACKUPRESOURCEARN_DESCRIPTOR)
        field(INDEXCREATIONTIME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCERESOURCEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // In epoch-seconds format, a JSON value of 90 becomes the instant 90 seconds after
                // the Unix epoch; IndexCreationTime below is read the same way.
                BACKUPCREATIONTIME_DESCRIPTOR.index -> builder.backupCreationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                BACKUPRESOURCEARN_DESCRIPTOR.index -> builder.backupResourceArn = deserializeString()
                INDEXCREATIONTIME_DESCRIPTOR.index -> builder.indexCreationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as a plain JSON string, and ResourceType.fromValue converts it
                // to the typed value.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SOURCERESOURCEARN_DESCRIPTOR.index -> builder.sourceResourceArn = deserializeString()
                // Status is converted through SearchJobState rather than through a type named
                // after the member.
                STATUS_DESCRIPTOR.index -> builder.status = SearchJobState.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // At the end of the object, a null index stops the loop so that correctErrors and
                // build run on the filled builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
