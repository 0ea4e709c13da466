/*
 * A MappingKeyFactory subtype that carries the error from a failed load and compares by that
 * error.
 */
package app.overview2;

import kotlin.jvm.internal.Intrinsics;
import mapping.MappingKeyFactory;

public final class LoadingFailure extends MappingKeyFactory {
    public final Throwable error;

    /**
     * Accepts only an Exception but stores it as a Throwable, without a null check.
     */
    public LoadingFailure(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingFailure)) {
            return false;
        }
        LoadingFailure loadingfailure = (LoadingFailure)other;
        // Throwable does not override equals, so two failures are equal only when they hold the
        // same exception object, unless the exception's class defines its own equals.
        if (!Intrinsics.areEqual(error, loadingfailure.error))
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        return error.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("LoadingFailure(error=")).append(error).append(")").toString();
    }
}
