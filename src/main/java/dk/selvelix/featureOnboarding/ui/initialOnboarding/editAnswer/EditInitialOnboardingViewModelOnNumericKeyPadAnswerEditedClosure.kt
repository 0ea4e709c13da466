/*
 * Checks a number typed on the keypad before the edited answer is submitted. A null or empty
 * entry, or a value outside the question's limit, shows a toast and stops, with separate messages
 * for the LivingArea question; otherwise onContinueClicked runs.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import kotlinx.coroutines.CoroutineScope
import app.onboarding.question.NumberQuestion

internal class EditInitialOnboardingViewModelOnNumericKeyPadAnswerEditedClosure(
    private val answer: String?,
    private val question: NumberQuestion,
    private val viewModel: EditInitialOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (answer.isNullOrEmpty()) {
                showToast(
                    if (question.questionKey == QuestionKey.LivingArea) {
                        R.string.onboarding_house_size_no_input_toast_message
                    } else {
                        R.string.onboarding_default_initial_numeric_question_no_input_toast_message
                    },
                )
                return
            }

            // The empty case has already returned, so toInt only sees a non-empty string.
            val answerValue = answer.toInt()

            with(question.limit) {
                // Both bounds are inclusive: with min 10 and max 500, 500 passes and 501 shows the
                // range toast filled with 10 and 500.
                if (answerValue > max || answerValue < min) {
                    showToast(
                        if (question.questionKey == QuestionKey.LivingArea) {
                            R.string.onboarding_house_size_limit_range_toast_message
                        } else {
                            R.string.onboarding_default_initial_numeric_question_range_error_toast_message
                        },
                        min,
                        max,
                    )

                    return
                }
            }

            // onContinueClicked reads the answer from the view model's state, not from this answer
            // string.
            onContinueClicked()
        }
    }
}
