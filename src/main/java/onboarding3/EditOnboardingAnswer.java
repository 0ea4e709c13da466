/*
 * Screen destination naming an onboarding question together with its onboarding type. Value
 * equality over both fields means two destinations built for the same question and type compare
 * equal and hash alike.
 */
package onboarding3;

import coreNavigation.ScreenDestination;

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType;

import kotlin.jvm.internal.Intrinsics;

public final class EditOnboardingAnswer implements ScreenDestination {
    public final OnboardingQuestion question;
    public final OnboardingType onboardingType;

    public EditOnboardingAnswer(OnboardingQuestion question, OnboardingType onboardingType) {
        // onboardingType must not be null, or checkNotNullParameter throws; question is stored as
        // given.
        Intrinsics.checkNotNullParameter(onboardingType, "onboardingType");
        this.question = question;
        this.onboardingType = onboardingType;
    }

    public final int hashCode() {
        // Mixes the hashes as question * 31 + type; for example, hashes 2 and 5 give 2 * 31 + 5 =
        // 67.
        return this.onboardingType.hashCode() + (this.question.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOnboardingAnswer)) {
            return false;
        }
        EditOnboardingAnswer editOnboardingAnswer = (EditOnboardingAnswer) obj;
        // question is compared with areEqual, onboardingType with ==.
        return Intrinsics.areEqual(this.question, editOnboardingAnswer.question) && this.onboardingType == editOnboardingAnswer.onboardingType;
    }

    public final String toString() {
        return "EditOnboardingAnswer(question=" + this.question + ", onboardingType=" + this.onboardingType + ")";
    }
}
