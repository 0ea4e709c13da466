/*
 * Builds a b_2 adapter keyed on OnboardingAnswer that pairs upper-case answer labels with
 * OnboardingAnswerDto classes, and returns it directly without the q_2 step used for questions.
 */
package dk.selvelix.featureOnboarding.data.adapter

import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto
import model.OnboardingAnswer
import rc.b_2

internal object OnboardingAnswersAdapterFactoryOnboardingAnswersAdapterFactoryClosure2 : () -> Any? {
    override fun invoke(): Any? {
        val typeAdapter = b_2.b(OnboardingAnswer::class.java)
            .c(OnboardingAnswerDto.StringAnswer::class.java, "SINGLE_SELECT")
            .c(OnboardingAnswerDto.StringArrayAnswer::class.java, "MULTIPLE_SELECT")
            .c(OnboardingAnswerDto.StringAnswer::class.java, "SINGLE_NUMERIC")
            .c(OnboardingAnswerDto.NumericAnswer::class.java, "MULTIPLE_NUMERIC")
        return typeAdapter
    }
}
