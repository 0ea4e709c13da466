/*
 * Pairs an onboarding question with an optional answer and makes the pair Parcelable by hand,
 * while the question variants rely on @Parcelize. writeToParcel writes the question and then the
 * answer through writeParcelable, and createFromParcel reads them back in that same order, so the
 * two methods must change together. The sealed Question hierarchy offers four shapes that share a
 * key and a title, and MultipleNumeric nests SingleNumeric entries as its choices.
 */
package dk.selvelix.sharedEntities.domain.onboarding

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class OnboardingQuestion(
    val question: Question,
    val answer: Answer?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnboardingQuestion> {
        override fun createFromParcel(parcel: Parcel): OnboardingQuestion {
            // A missing question fails here with IllegalArgumentException, since the pair cannot
            // be rebuilt without one; the class argument limits which type may be read.
            val question: Question = requireNotNull(parcel.readParcelable(Question::class.java.classLoader, Question::class.java))
            // The answer may be null, which matches the nullable value passed to writeParcelable
            // in writeToParcel.
            val answer: Answer? = parcel.readParcelable(Answer::class.java.classLoader, Answer::class.java)

            return OnboardingQuestion(question, answer)
        }

        override fun newArray(size: Int): Array<OnboardingQuestion?> {
            return arrayOfNulls(size)
        }

        /**
         * Keeps only the question of the given pair and attaches the new answer; the answer fields
         * inside the Question variants stay unchanged.
         */
        fun withAnswer(question: OnboardingQuestion, answer: Answer?) =
            OnboardingQuestion(question.question, answer)

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(question, flags)
        out.writeParcelable(answer, flags)
    }

    sealed class Question : Parcelable {
        abstract val key: QuestionKey
        abstract val title: String



        @Parcelize
        data class SingleNumeric(
            val type: String,
            override val key: QuestionKey,
            override val title: String,
            val onboardingType: OnboardingType,
            val categoryId: String,
            val label: String,
            val answer: Int?,
            val limit: Limit,
        ) : Question()

        @Parcelize
        data class MultipleNumeric(
            val type: String,
            override val key: QuestionKey,
            override val title: String,
            val onboardingType: OnboardingType,
            val possibleValues: List<SingleNumeric>,
        ) : Question()


        @Parcelize
        data class SingleSelect(
            val type: String,
            override val key: QuestionKey,
            override val title: String,
            val onboardingType: OnboardingType,
            val categoryId: String,
            val label: String,
            val answer: String?,
            val possibleValues: List<PossibleValue>,
        ) : Question()

        @Parcelize
        data class MultipleSelect(
            val type: String,
            override val key: QuestionKey,
            override val title: String,
            val onboardingType: OnboardingType,
            val categoryId: String,
            val label: String,
            val answer: List<String>?,
            val possibleValues: List<PossibleValue>,
        ) : Question()
    }
}
