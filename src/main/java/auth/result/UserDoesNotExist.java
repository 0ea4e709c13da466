/*
 * A login outcome for a user who does not exist, carrying the required Throwable that describes
 * it; equals and hashCode defer to that throwable.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class UserDoesNotExist extends LoginResult {
    public final Throwable exception;

    public UserDoesNotExist(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDoesNotExist)) {
            return false;
        }
        UserDoesNotExist userDoesNotExist = (UserDoesNotExist) other;
        if (!Intrinsics.areEqual(this.exception, userDoesNotExist.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the exception's hash alone, matching equals. An ErrorResult and a
        // UserDoesNotExist with the same throwable therefore hash alike but never compare equal,
        // because equals checks the class first.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "UserDoesNotExist(exception=" + this.exception + ")";
    }
}
