/*
 * Immutable screen state for one onboarding question: the question plus flags for loading, for an
 * edited answer, and for an error. copy derives the next state from the current one. A bitmask
 * chooses which passed arguments are replaced by the current values, so each update changes only
 * the fields it means to. Equality covers all four fields, so two states built from the same
 * values compare equal.
 */
package app.onboarding.question;

import app.onboarding.OnboardingQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionScreenData {
    /**
     * The question is not checked here, but copy rejects a null question and hashCode dereferences
     * it, so callers must pass a non-null one.
     */
    public final OnboardingQuestion question;
    public final boolean isLoading;
    public final boolean isAnswerEdited;
    public final boolean isError;

    public QuestionScreenData(OnboardingQuestion question, boolean isLoading, boolean isAnswerEdited, boolean isError) {
        this.question = question;
        this.isLoading = isLoading;
        this.isAnswerEdited = isAnswerEdited;
        this.isError = isError;
    }

    /** Copies the given data; each set bit in mask keeps the matching value of the given instance. */
    public static QuestionScreenData copy(QuestionScreenData questionScreenData, OnboardingQuestion onboardingQuestion, boolean isLoading, boolean isAnswerEdited, boolean isError, int mask) {
        // Bit 1 keeps the question, 2 keeps isLoading, 4 keeps isAnswerEdited and 8 keeps isError.
        // For example, mask 13 (1+4+8) keeps everything except isLoading, so only the passed
        // isLoading takes effect.
        if ((mask & 1) != 0) {
            onboardingQuestion = questionScreenData.question;
        }
        OnboardingQuestion question = onboardingQuestion;
        if ((mask & 2) != 0) {
            isLoading = questionScreenData.isLoading;
        }
        boolean loading = isLoading;
        if ((mask & 4) != 0) {
            isAnswerEdited = questionScreenData.isAnswerEdited;
        }
        boolean answerEdited = isAnswerEdited;
        if ((mask & 8) != 0) {
            isError = questionScreenData.isError;
        }
        questionScreenData.getClass();
        // The question left after masking must be non-null, so passing null with bit 1 clear
        // throws here.
        Intrinsics.checkNotNullParameter(question, "question");
        return new QuestionScreenData(question, loading, answerEdited, isError);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionScreenData)) {
            return false;
        }
        QuestionScreenData questionScreenData = (QuestionScreenData) other;
        // The flags are compared with ==, and the question with its own equals.
        return Intrinsics.areEqual(this.question, questionScreenData.question) && this.isLoading == questionScreenData.isLoading && this.isAnswerEdited == questionScreenData.isAnswerEdited && this.isError == questionScreenData.isError;
    }

    public final int hashCode() {
        // With question hash q and flag hashes l, e and r (Boolean.hashCode gives 1231 for true
        // and 1237 for false), the result is ((q*31 + l)*31 + e)*31 + r.
        return Boolean.hashCode(this.isError) + (Boolean.hashCode(this.isAnswerEdited) + (Boolean.hashCode(this.isLoading) + this.question.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        return "QuestionScreenData(question=" + this.question + ", isLoading=" + this.isLoading + ", isAnswerEdited=" + this.isAnswerEdited + ", isError=" + this.isError + ")";
    }
}
