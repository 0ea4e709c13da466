package onboarding;

import dk.selvelix.sharedEntities.domain.onboarding.Answer;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;
import java.util.Iterator;
import nk.Intrinsics;

public abstract class OnboardingStateKt {

    public static final Answer findAnswer(OnboardingState onboardingState, QuestionKey questionKey) {
        Object next;
        Intrinsics.j(onboardingState, "<this>");
        Intrinsics.j(questionKey, "questionKey");
        Iterator iterator = onboardingState.questions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((OnboardingQuestion) next).question.getKey(), questionKey)) {
                break;
            }
        }
        OnboardingQuestion onboardingQuestion = (OnboardingQuestion) next;
        if (onboardingQuestion != null) {
            return onboardingQuestion.answer;
        }
        return null;
    }

    public static final OnboardingQuestion.Question findQuestion(OnboardingState onboardingState, QuestionKey questionKey) {
        Object next;
        Intrinsics.j(onboardingState, "<this>");
        Intrinsics.j(questionKey, "questionKey");
        Iterator iterator = onboardingState.questions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((OnboardingQuestion) next).question.getKey(), questionKey)) {
                break;
            }
        }
        OnboardingQuestion onboardingQuestion = (OnboardingQuestion) next;
        if (onboardingQuestion != null) {
            return onboardingQuestion.question;
        }
        return null;
    }

    // Keeps location, questions and step; clears the error message and the loading flag.
    public static final OnboardingState resetSelection(OnboardingState onboardingState) {
        Intrinsics.j(onboardingState, "<this>");
        return OnboardingState.copy$default(onboardingState, null, null, null, null, null, false, 15);
    }
}
