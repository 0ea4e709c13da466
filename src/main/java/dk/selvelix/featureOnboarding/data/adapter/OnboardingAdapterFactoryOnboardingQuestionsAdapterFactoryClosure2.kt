/*
 * Builds a b_2 adapter keyed on OnboardingQuestion, pairing each of four
 * OnboardingQuestionsDto.Question subclasses with a snake_case label through chained c calls. It
 * then returns a new b_2 built from that adapter's four fields plus a q_2 value.
 */
package dk.selvelix.featureOnboarding.data.adapter

import dk.selvelix.sharedEntities.dto.onboarding.OnboardingQuestionsDto
import model.OnboardingQuestion
import qc.q_2
import rc.b_2

internal object OnboardingAdapterFactoryOnboardingQuestionsAdapterFactoryClosure2 : () -> Any? {
    override fun invoke(): Any? {
        val typeAdapter = b_2.b(OnboardingQuestion::class.java)
            .c(OnboardingQuestionsDto.Question.SingleSelect::class.java, "single_select")
            .c(OnboardingQuestionsDto.Question.MultipleSelect::class.java, "multiple_select")
            .c(OnboardingQuestionsDto.Question.SingleNumeric::class.java, "single_numeric")
            .c(OnboardingQuestionsDto.Question.MultipleNumeric::class.java, "multiple_numeric")
        // q_2 gets the finished adapter, 3 and null, and its result becomes the fifth constructor
        // argument below.
        val fallback = q_2(typeAdapter, 3, null)
        // Same factory, with the fallback adapter attached
        return b_2(typeAdapter.a, typeAdapter.b, typeAdapter.c, typeAdapter.d, fallback)
    }
}
