/*
 * Resumes a waiting coroutine once MSAL finishes creating a multiple-account client application.
 * The coroutine receives the application on success or the MSAL exception as a failure.
 */
package auth;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.ResultKt;

import logging.CrashReporter;

public final class MultiAccountCreatedListener implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    public final Continuation continuation;

    public MultiAccountCreatedListener(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCreated(IMultipleAccountPublicClientApplication application) {
        // Kotlin's Result holds a success as the bare value, so the application is passed
        // unwrapped.
        continuation.resumeWith(application);
    }

    @Override
    public void onError(MsalException exception) {
        exception.toString();
        CrashReporter.logError(new Object[0]);
        // Wrapping the exception as a failure makes the awaiting coroutine throw it instead of
        // receiving it as a value.
        Object error = ResultKt.createFailure(exception);
        continuation.resumeWith(error);
    }
}
