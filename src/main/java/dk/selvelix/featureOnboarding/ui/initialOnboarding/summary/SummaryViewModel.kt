package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary

import androidx.lifecycle.viewModelScope
import app.format.ContextStrings
import app.format.Data
import app.format.UiState
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import onboarding.OnboardingState
import pe.OrderRepository

/** The summary of the answers; confirming it sends them. */
class SummaryViewModel(
    val component: OnboardingComponent,
    val stringProvider: OrderRepository,
) : BaseViewModel() {

    val screenData: Flow<UiState<SummaryData>> = component.getStateFlow().map { state ->
        when (val uiState = state.toUiState()) {
            is Data<*> -> Data(buildSummary(state))
            else -> uiState as UiState<SummaryData>
        }
    }

    fun confirmSummary() {
        viewModelScope.launch {
            component.submitAnswers(component.getStateFlow().first())
        }
    }

    /** One line per answered question; questions without a usable answer are left out. */
    private fun buildSummary(state: OnboardingState) = SummaryData(
        state.questions.mapNotNull { onboardingQuestion ->
            val answer = onboardingQuestion.answer
            when (onboardingQuestion.question.key) {
                QuestionKey.Persons -> (answer as? Answer.Number)?.value?.let { count ->
                    val resources = (stringProvider as ContextStrings).context.resources
                    SummaryItem(
                        stringProvider.getString(R.string.onboarding_summary_persons),
                        resources.getQuantityString(R.plurals.onboarding_person_singular, count, count),
                    )
                }
                QuestionKey.HouseType -> (answer as? Answer.Text)?.value?.let {
                    SummaryItem(stringProvider.getString(R.string.onboarding_summary_housetype), it)
                }
                QuestionKey.LivingArea -> (answer as? Answer.Number)?.value?.let {
                    SummaryItem(
                        stringProvider.getString(R.string.onboarding_summary_houseSize),
                        stringProvider.getFormattedString(R.string.onboarding_summary_kvm_unit, it),
                    )
                }
                QuestionKey.ElectricCars -> (answer as? Answer.Number)?.value?.let { carCount ->
                    SummaryItem(
                        stringProvider.getString(R.string.onboarding_summary_ev),
                        if (carCount > 0) {
                            stringProvider.getFormattedString(R.string.onboarding_summary_ev_answer_yes, carCount)
                        } else {
                            stringProvider.getString(R.string.generic_no)
                        },
                    )
                }
                QuestionKey.HeatingTypePrimary -> (answer as? Answer.Text)?.value?.let {
                    SummaryItem(stringProvider.getString(R.string.onboarding_summary_houseHeat), it)
                }
                is QuestionKey.Unknown -> answerText(answer)?.let {
                    SummaryItem(onboardingQuestion.question.title, it)
                }
            }
        },
    )

    private fun answerText(answer: Answer?): String? = when (answer) {
        null -> null
        is Answer.Multiple -> answer.value.joinToString()
        is Answer.MultipleNumeric -> answer.value.joinToString { SummaryViewModelGetAnswerTextClosure(it as Pair<*, *>) }
        is Answer.Number -> answer.value.toString()
        is Answer.Text -> answer.value
    }
}
