/*
 * Each of the three callbacks resumes the stored continuation exactly once. A success carries both
 * tokens, while errors and cancellations carry a LoginResult that classifies the outcome. A
 * continuation may be resumed only once.
 */
package auth;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.coroutines.Continuation;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

import java.util.Objects;

import kotlin.text.StringsKt;

import logging.CrashReporter;

import auth.result.CprMatchFailed;
import auth.result.ErrorResult;
import auth.result.LoginResult;
import auth.result.Rejected;
import auth.result.Success;
import auth.result.UserCancelled;
import auth.result.UserDoesNotExist;

/**
 * Bridges MSAL's callback-based API to a coroutine continuation.
 *
 * Takes a CancellableContinuation that resumes with the LoginResult.
 * Maps MSAL errors to domain LoginResult types (UserCancelled, UserDoesNotExist, etc.).
 */
public final class MsalAuthCallback implements AuthenticationCallback {

    public final Continuation continuation;

    public MsalAuthCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }


    @Override
    public void onSuccess(final IAuthenticationResult authenticationResult) {
        CrashReporter.logDebug(new Object[0]);
        authenticationResult.getAccessToken();
        CrashReporter.logDebug();

        String accessToken = authenticationResult.getAccessToken();
        String idToken = authenticationResult.getAccount().getIdToken();

        // A missing id token becomes an empty string, so AuthToken never receives a null id token.
        if (idToken == null) {
            idToken = "";
        }

        AuthToken token = new AuthToken(accessToken, idToken);
        continuation.resumeWith(new Success(token));
    }

    @Override
    public void onError(final MsalException exception) {
        exception.toString();
        CrashReporter.logError(new Object[0]);

        LoginResult result;

        // Checks run in order and the first match wins. A message containing "AADB2C99002" yields
        // UserDoesNotExist even if its error code would match a later branch. Message matches are
        // case-sensitive and are skipped when the message is null.
        if (exception.getMessage() != null && StringsKt.contains(exception.getMessage(), "AADB2C99002", false)) {
            result = new UserDoesNotExist(exception);
        } else if (Objects.equals(exception.getErrorCode(), "auth_cancelled_by_sdk")) {
            result = UserCancelled.INSTANCE;
        } else if ((exception.getMessage() != null && StringsKt.contains(exception.getMessage(), "AADB2C90273", false))
                || Objects.equals(exception.getErrorCode(), "mitid_user_aborted")) {
            // Either the message code or the user-aborted error code leads to Rejected, which is
            // kept apart from UserCancelled.
            result = Rejected.INSTANCE;
        } else if (Objects.equals(exception.getErrorCode(), "mitid_cpr_match_failed")) {
            result = CprMatchFailed.INSTANCE;
        } else {
            // Any unrecognised exception is kept inside ErrorResult so callers can still inspect
            // it.
            result = new ErrorResult(exception);
        }

        continuation.resumeWith(result);
    }

    @Override
    public void onCancel() {
        CrashReporter.logDebug(new Object[0]);
        // A cancel reports the same UserCancelled value as the SDK-cancelled error code, so
        // callers see one outcome for both.
        continuation.resumeWith(UserCancelled.INSTANCE);
    }
}
