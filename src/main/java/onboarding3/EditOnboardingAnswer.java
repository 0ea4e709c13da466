package onboarding3;

import nav.Destination;

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType;

import nk.c_2;

public final class EditOnboardingAnswer implements Destination {
    public final OnboardingQuestion question;
    public final OnboardingType onboardingType;

    public EditOnboardingAnswer(OnboardingQuestion question, OnboardingType onboardingType) {
        c_2.j(onboardingType, "onboardingType");
        this.question = question;
        this.onboardingType = onboardingType;
    }

    public final int hashCode() {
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
        return c_2.e(this.question, editOnboardingAnswer.question) && this.onboardingType == editOnboardingAnswer.onboardingType;
    }

    public final String toString() {
        return "EditOnboardingAnswer(question=" + this.question + ", onboardingType=" + this.onboardingType + ")";
    }
}
