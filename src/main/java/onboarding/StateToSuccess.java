/*
 * Event wrapping a full OnboardingState. Equality and hash defer to that state's field-by-field
 * equals and hashCode, so two events holding equal states are interchangeable.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;


public final class StateToSuccess extends InitialOnboardingEvent {

    public final OnboardingState state;

    public StateToSuccess(OnboardingState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "StateToSuccess(state=" + this.state + ")";
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateToSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((StateToSuccess) obj).state);
    }
}
