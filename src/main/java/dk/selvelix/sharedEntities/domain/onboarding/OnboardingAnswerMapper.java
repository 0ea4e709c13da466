/*
 * Turns an onboarding question into the Answer it currently holds, choosing the Answer type by the
 * question's subclass. Select and single numeric questions return null while unanswered. A
 * MultipleNumeric question always gives an answer, because sub-questions with no answer count as
 * 0. For example, sub-questions keyed "a" with answer 3 and "b" with no answer give [(a, 3), (b,
 * 0)].
 */
package dk.selvelix.sharedEntities.domain.onboarding;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingAnswerMapper {
    public static Answer toAnswer(OnboardingQuestion.Question onboardingQuestion) {
        Intrinsics.checkNotNullParameter(onboardingQuestion, "question");
        if(onboardingQuestion instanceof OnboardingQuestion.Question.MultipleNumeric) {
            Iterable possibleValues = ((OnboardingQuestion.Question.MultipleNumeric)onboardingQuestion).getPossibleValues();
            // The list is sized to the collection's size when possibleValues is a Collection, and
            // falls back to a capacity of 10 otherwise.
            ArrayList pairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(possibleValues, 10));
            // Each numeric sub-question becomes a (key, answer) pair; a missing answer counts as 0
            for(OnboardingQuestion.Question.SingleNumeric it : (Iterable<OnboardingQuestion.Question.SingleNumeric>)possibleValues) {
                // The pair key is the string inside the sub-question's QuestionKey, not the key
                // object itself.
                String key = it.getKey().getKey();
                Integer answer = it.getAnswer();
                pairs.add(new Pair(key, answer == null ? 0 : ((int)answer)));
            }
            return new Answer.MultipleNumeric(pairs);
        }
        if(onboardingQuestion instanceof OnboardingQuestion.Question.MultipleSelect) {
            List list0 = ((OnboardingQuestion.Question.MultipleSelect)onboardingQuestion).getAnswer();
            // A null selection list means unanswered and maps to null. An empty list still becomes
            // an Answer.Multiple.
            return list0 == null ? null : new Answer.Multiple(list0);
        }
        if(onboardingQuestion instanceof OnboardingQuestion.Question.SingleNumeric) {
            Integer integer0 = ((OnboardingQuestion.Question.SingleNumeric)onboardingQuestion).getAnswer();
            return integer0 == null ? null : new Answer.Number(((int)integer0));
        }
        if(onboardingQuestion instanceof OnboardingQuestion.Question.SingleSelect) {
            String s = ((OnboardingQuestion.Question.SingleSelect)onboardingQuestion).getAnswer();
            return s == null ? null : new Answer.Text(s);
        }
        // Reached only for a Question subclass other than the four handled above.
        throw new NoWhenBranchMatchedException();
    }
}
