package dk.selvelix.featureOnboarding.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto

/** Writes an answer with its `type`. */
val onboardingAnswersAdapterFactory: PolymorphicJsonAdapterFactory<OnboardingAnswerDto> by lazy {
    PolymorphicJsonAdapterFactory.of(OnboardingAnswerDto::class.java, "type")
        .withSubtype(OnboardingAnswerDto.StringAnswer::class.java, "SINGLE_SELECT")
        .withSubtype(OnboardingAnswerDto.StringArrayAnswer::class.java, "MULTIPLE_SELECT")
        .withSubtype(OnboardingAnswerDto.StringAnswer::class.java, "SINGLE_NUMERIC")
        .withSubtype(OnboardingAnswerDto.NumericAnswer::class.java, "MULTIPLE_NUMERIC")
}
