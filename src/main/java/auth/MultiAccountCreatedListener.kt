package auth

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.CrashReporter

class MultiAccountCreatedListener(
    private val continuation: Continuation<Result<IMultipleAccountPublicClientApplication>>,
) : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    override fun onCreated(application: IMultipleAccountPublicClientApplication) {
        continuation.resume(Result.success(application))
    }

    override fun onError(exception: MsalException) {
        CrashReporter.logError(exception.toString())
        continuation.resume(Result.failure(exception))
    }
}
