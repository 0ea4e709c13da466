/*
 * Pairs an onboarding progress value with its list of questions, and gives the pair value-style
 * equality, hashing and text form.
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingQuestions {
    public final int onboardingProgress;
    public final List questions;

    /**
     * The caller's list is stored by reference, so later changes to that list show up in this
     * object.
     */
    public OnboardingQuestions(int onboardingProgress, ArrayList questions) {
        this.onboardingProgress = onboardingProgress;
        this.questions = questions;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof OnboardingQuestions)) {
            return false;
        }
        if(this.onboardingProgress != ((OnboardingQuestions)object0).onboardingProgress) {
            return false;
        }
        // The list comparison tolerates nulls and relies on element equality.
        return Intrinsics.areEqual(this.questions, ((OnboardingQuestions)object0).questions);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as list hash + 31 × progress. For example, progress 2 adds 62 to the
        // list's hash. Objects that are equal have equal progress and equal lists, so they also
        // hash the same.
        return this.questions.hashCode() + Integer.hashCode(this.onboardingProgress) * 0x1F;
    }

    @Override
    public final String toString() {
        return "OnboardingQuestions(onboardingProgress=" + this.onboardingProgress + ", questions=" + this.questions + ")";
    }
}
