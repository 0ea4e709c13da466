/*
 * UI state that carries the Throwable behind a failure; the constructor rejects a null exception
 * through the Kotlin null check.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

// Represents a failure state
public final class Failure extends UiState {
    public final Throwable exception;
    
    public Failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
}
