/*
 * Models one onboarding answer as a sealed hierarchy: every variant shares category and key
 * fields, but answerValue is text, a list of text, or an integer. Each variant has its own
 * Moshi-generated adapter.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonClass

/**
 * An answer to one onboarding question; the type of `answerValue` depends on the subclass.
 */
sealed class OnboardingAnswerDto {
    abstract val questionCategory: String
    abstract val questionKey: String

    /**
     * Because the base is sealed, a when over these three variants is exhaustive.
     */
    @JsonClass(generateAdapter = true)
    data class StringAnswer(
        override val questionCategory: String,
        override val questionKey: String,
        val answerValue: String
    ) : OnboardingAnswerDto()

    @JsonClass(generateAdapter = true)
    data class StringArrayAnswer(
        override val questionCategory: String,
        override val questionKey: String,
        val answerValue: List<String>
    ) : OnboardingAnswerDto()

    @JsonClass(generateAdapter = true)
    data class NumericAnswer(
        override val questionCategory: String,
        override val questionKey: String,
        val answerValue: Int
    ) : OnboardingAnswerDto()
}
