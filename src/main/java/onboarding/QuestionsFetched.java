/*
 * Onboarding event carrying the fetched question list, with equality, hash and text all following
 * that list.
 */
package onboarding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class QuestionsFetched extends InitialOnboardingEvent {

    public final List questionDetails;

    public QuestionsFetched(ArrayList questionDetails) {
        // Keeps the caller's list reference without copying, so changing that list afterwards
        // changes how this event compares and hashes.
        this.questionDetails = questionDetails;
    }

    @Override
    public String toString() {
        return "QuestionsFetched(questionDetails=" + this.questionDetails + ")";
    }

    @Override
    public int hashCode() {
        return this.questionDetails.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionsFetched)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionDetails, ((QuestionsFetched) obj).questionDetails);
    }
}
