/*
 * Action carrying the Android Context from which support is to be called; equality and hash
 * delegate to that Context.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CallSupportClicked extends SolteVikAction {
    public final Context context;

    public CallSupportClicked(final Context context) {
        // Rejects a null context, which equals and hashCode both rely on.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallSupportClicked)) {
            return false;
        }
        final CallSupportClicked callSupportClicked = (CallSupportClicked) other;
        return Intrinsics.areEqual(this.context, callSupportClicked.context);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares the contexts.
        return this.context.hashCode();
    }

    @Override
    public String toString() {
        return "CallSupportClicked(context=" + this.context + ")";
    }
}
