package auth;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import coroutine.Continuation;
import coroutine.SafeContinuation;

import kotlin.Result;
import kotlin.ResultKt;

import logging.CrashReporter;

public final class MultiAccountCreatedListener implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {

    public final Continuation continuation;

    public MultiAccountCreatedListener(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCreated(IMultipleAccountPublicClientApplication application) {
        continuation.resumeWith(new Result(application));
    }

    @Override
    public void onError(MsalException exception) {
        exception.toString();
        CrashReporter.logError(new Object[0]);
        Result.Failure error = ResultKt.createFailure(exception);
        continuation.resumeWith(new Result(error));
    }
}
