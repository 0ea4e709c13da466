/*
 * Home screen event carrying the Context for a support call. Two events are equal when their
 * contexts are equal, and the hash is the context's hash.
 */
package app.home.events;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CallSupportClicked implements HomeScreenEvent {
    public final Context context;

    public CallSupportClicked(Context context) {
        // Rejects null, so hashCode can call context.hashCode without a check.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CallSupportClicked) && Intrinsics.areEqual(this.context, ((CallSupportClicked) obj).context));
    }

    public final int hashCode() {
        return this.context.hashCode();
    }

    public final String toString() {
        return "CallSupportClicked(context=" + this.context + ")";
    }
}
