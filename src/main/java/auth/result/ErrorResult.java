/*
 * A login outcome carrying a required Throwable. Equality and hashing defer to that throwable, so
 * two results are equal only when their exceptions are equal by the throwable's own equals.
 */
package auth.result;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends LoginResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        if (!Intrinsics.areEqual(this.exception, errorResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Error(" rather than the class name.
        return "Error(exception=" + this.exception + ")";
    }
}
