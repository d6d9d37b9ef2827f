package aws.sdk.kotlin.services.backupsearch.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error this service returns.
 */
public open class BackupSearchException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
