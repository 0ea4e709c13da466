/*
 * Immutable value type for an onboarding question where any of several possible values can be
 * chosen, identified by a question key and shown with a title. Equality, hashing and the text form
 * all cover the same three fields. Two instances with equal title, key and values list are
 * therefore interchangeable as set members or map keys.
 */
package app.onboarding.question;

import app.onboarding.OnboardingQuestion;

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleSelectQuestion extends OnboardingQuestion {
    public final String title;
    public final QuestionKey questionKey;
    /**
     * This is a raw list with no element type; callers must pass a non-null one, because only
     * title and key are checked while hashCode calls this list's hashCode.
     */
    public final List possibleValues;

    /**
     * The key comes before the title here, which differs from the field order and from the
     * NumberQuestion constructor.
     */
    public MultipleSelectQuestion(QuestionKey questionKey, String title, List possibleValues) {
        // A null title or key throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        this.title = title;
        this.questionKey = questionKey;
        this.possibleValues = possibleValues;
    }

    @Override // app.onboarding.OnboardingQuestion
    public final QuestionKey getQuestionKey() {
        return this.questionKey;
    }

    @Override // app.onboarding.OnboardingQuestion
    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipleSelectQuestion)) {
            return false;
        }
        MultipleSelectQuestion multipleSelectQuestion = (MultipleSelectQuestion) other;
        // Fields are compared in order: title, then key, then the list by its own equals, so lists
        // with the same elements in the same order match.
        if (!Intrinsics.areEqual(this.title, multipleSelectQuestion.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.questionKey, multipleSelectQuestion.questionKey) && Intrinsics.areEqual(this.possibleValues, multipleSelectQuestion.possibleValues);
    }

    public final int hashCode() {
        // With hashes t, k and p for title, key and list, the result is (t*31 + k)*31 + p, which
        // keeps it consistent with equals.
        return this.possibleValues.hashCode() + ((this.questionKey.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The text form starts with the short prefix MultipleSelect, not the full class name.
        StringBuilder sb2 = new StringBuilder("MultipleSelect(title=");
        sb2.append(this.title);
        sb2.append(", questionKey=");
        sb2.append(this.questionKey);
        sb2.append(", possibleValues=");
        return sb2.append(this.possibleValues).append(")").toString();
    }
}
