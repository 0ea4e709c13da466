/*
 * Immutable value type for an onboarding question answered with a number. It holds a title, a
 * question key, the current answer as nullable text, and a Limit. copyWithAnswer builds the next
 * instance when only the answer changes, reusing the other three field references from the source.
 * Equality and hashing cover all four fields.
 */
package app.onboarding.question;

import app.onboarding.OnboardingQuestion;

import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import kotlin.jvm.internal.Intrinsics;

public final class NumberQuestion extends OnboardingQuestion {
    public final String title;
    public final QuestionKey questionKey;
    /**
     * The answer is the only field allowed to be null; equals and hashCode both handle that case
     * without throwing.
     */
    public final String answer;
    public final Limit limit;

    public NumberQuestion(String title, QuestionKey questionKey, String answer, Limit limit) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        // Title, key and limit must be non-null; a null for any of them throws here before
        // assignment.
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.title = title;
        this.questionKey = questionKey;
        this.answer = answer;
        this.limit = limit;
    }

    /** Returns a copy of the given question with only the answer replaced. */
    public static NumberQuestion copyWithAnswer(NumberQuestion numberQuestion, String answer) {
        String title = numberQuestion.title;
        QuestionKey questionKey = numberQuestion.questionKey;
        Limit limit = numberQuestion.limit;
        numberQuestion.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        Intrinsics.checkNotNullParameter(limit, "limit");
        // Title, key and limit are the same references as in the source; passing a null answer
        // gives a copy with no answer.
        return new NumberQuestion(title, questionKey, answer, limit);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberQuestion)) {
            return false;
        }
        NumberQuestion numberQuestion = (NumberQuestion) other;
        if (!Intrinsics.areEqual(this.title, numberQuestion.title)) {
            return false;
        }
        // The answers are compared with null-aware equality, so two questions without answers
        // match when their other fields match.
        return Intrinsics.areEqual(this.questionKey, numberQuestion.questionKey) && Intrinsics.areEqual(this.answer, numberQuestion.answer) && Intrinsics.areEqual(this.limit, numberQuestion.limit);
    }

    @Override // app.onboarding.OnboardingQuestion
    public final QuestionKey getQuestionKey() {
        return this.questionKey;
    }

    @Override // app.onboarding.OnboardingQuestion
    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // This folds title and key first; a null answer then adds 0, so hashing never throws on a
        // missing answer.
        int hashCode = (this.questionKey.hashCode() + (this.title.hashCode() * 31)) * 31;
        String str = this.answer;
        // With hashes t, k, a (0 when the answer is null) and l, the result is ((t*31 + k)*31 +
        // a)*31 + l.
        return this.limit.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "Number(title=" + this.title + ", questionKey=" + this.questionKey + ", answer=" + this.answer + ", limit=" + this.limit + ")";
    }
}
