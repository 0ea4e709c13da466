/*
 * Event carrying one Throwable, with text, hash and equality all delegated to it.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;


public final class StateToError extends InitialOnboardingEvent {

    public final Throwable throwable;

    public StateToError(Throwable throwable) {
        // Stored as given. Throwable's own equals is identity, so two events wrapping separate but
        // identical-looking exceptions are unequal unless the exception class overrides equals.
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "StateToError(throwable=" + this.throwable + ")";
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateToError)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, ((StateToError) obj).throwable);
    }
}
