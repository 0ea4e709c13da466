package dk.selvelix.featureOnboarding.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingQuestionsDto
import questions.QuestionDto

/** Reads a question by its `type`; a type the app does not know becomes null. */
val onboardingQuestionsAdapterFactory: PolymorphicJsonAdapterFactory<QuestionDto> by lazy {
    PolymorphicJsonAdapterFactory.of(QuestionDto::class.java, "type")
        .withSubtype(OnboardingQuestionsDto.Question.SingleSelect::class.java, "single_select")
        .withSubtype(OnboardingQuestionsDto.Question.MultipleSelect::class.java, "multiple_select")
        .withSubtype(OnboardingQuestionsDto.Question.SingleNumeric::class.java, "single_numeric")
        .withSubtype(OnboardingQuestionsDto.Question.MultipleNumeric::class.java, "multiple_numeric")
        .withDefaultValue(null)
}
