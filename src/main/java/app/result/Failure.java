/*
 * Result2 variant carrying a Throwable; equality delegates to the exception's equals, which for
 * Throwable is identity, so two instances match only when they wrap the same exception object
 * unless a subclass overrides equals.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result2 {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        if (!Intrinsics.areEqual(this.exception, failure.exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
