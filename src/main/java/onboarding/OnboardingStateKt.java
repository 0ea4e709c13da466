/*
 * Lookup helpers over an OnboardingState's questions list, plus a reset that rebuilds the state
 * through copy$default. Both lookups walk the list in order, match on the key of each entry's
 * question, stop at the first hit, and return null when nothing matches. They differ only in
 * returning the entry's answer or its question.
 */
package onboarding;

import dk.selvelix.sharedEntities.domain.onboarding.Answer;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingStateKt {

    /**
     * Returns the first matching entry's answer. Null means no entry has the key, and with
     * duplicate keys the later entries are never reached.
     */
    public static final Answer findAnswer(OnboardingState onboardingState, QuestionKey questionKey) {
        Object next;
        Intrinsics.checkNotNullParameter(onboardingState, "<this>");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        Iterator iterator = onboardingState.questions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((OnboardingQuestion) next).getQuestion().getKey(), questionKey)) {
                break;
            }
        }
        OnboardingQuestion onboardingQuestion = (OnboardingQuestion) next;
        if (onboardingQuestion != null) {
            return onboardingQuestion.getAnswer();
        }
        return null;
    }

    /**
     * Uses the same linear search as findAnswer, but returns the matched entry's question rather
     * than its answer.
     */
    public static final OnboardingQuestion.Question findQuestion(OnboardingState onboardingState, QuestionKey questionKey) {
        Object next;
        Intrinsics.checkNotNullParameter(onboardingState, "<this>");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        Iterator iterator = onboardingState.questions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((OnboardingQuestion) next).getQuestion().getKey(), questionKey)) {
                break;
            }
        }
        OnboardingQuestion onboardingQuestion = (OnboardingQuestion) next;
        if (onboardingQuestion != null) {
            return onboardingQuestion.getQuestion();
        }
        return null;
    }

    // Keeps location, questions and step; clears the error message and the loading flag.
    public static final OnboardingState resetSelection(OnboardingState onboardingState) {
        Intrinsics.checkNotNullParameter(onboardingState, "<this>");
        // Mask 15 sets bits 1, 2, 4 and 8, so the first four null arguments are ignored while the
        // null error and the false loading flag are applied.
        return OnboardingState.copy$default(onboardingState, null, null, null, null, null, false, 15);
    }
}
