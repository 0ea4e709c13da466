/*
 * Presents one already answered onboarding question for editing and saves the new answer. The
 * constructor turns the OnboardingQuestion into a screen model held in state, preselecting the
 * items that match the stored answer. The closures in this package write edits into state and then
 * call onContinueClicked. That method reads the model back into an Answer on the background
 * dispatcher, attaches it to the original question and submits it through the repository, updating
 * the screen flags around the call and sending a toast on failure.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.ToastMessage
import nl.ToastSender
import app.onboarding.question.MultipleSelectQuestion
import app.onboarding.question.NumberQuestion
import app.onboarding.question.QuestionScreenData
import app.onboarding.question.SingleSelectQuestion
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import pe.OrderRepository
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.coreUi.base.BaseViewModel

internal class EditInitialOnboardingViewModel(
    val onboardingQuestion: OnboardingQuestion,
    private val answerRepository: OnboardingComponent,
    internal val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: OrderRepository,
    private val eventChannel: ToastSender,
) : BaseViewModel() {

    /**
     * The edit closures write this directly, while uiState exposes it read-only; all three flags
     * start false.
     */
    internal val state = MutableStateFlow(
        QuestionScreenData(
            buildScreenQuestion(onboardingQuestion),
            false,
            false,
            false,
        ),
    )

    internal val uiState = state.asStateFlow()

    /**
     * An answer of another Answer subtype than the question expects is treated as no answer, and a
     * MultipleNumeric question throws, so building the view model for one fails.
     */
    private fun buildScreenQuestion(onboardingQuestion: OnboardingQuestion) = with(onboardingQuestion) {
        when (val question = question) {
            is OnboardingQuestion.Question.SingleNumeric -> NumberQuestion(
                question.title,
                question.key,
                (answer as? Answer.Number)?.value?.toString(),
                question.limit,
            )

            is OnboardingQuestion.Question.SingleSelect -> SingleSelectQuestion(
                question.key,
                question.title,
                question.possibleValues.map {
                    RadioSelectorItem(
                        title = it.name,
                        selected = (answer as? Answer.Text)?.value == it.value,
                        id = it.value,
                    )
                },
            )

            is OnboardingQuestion.Question.MultipleSelect -> MultipleSelectQuestion(
                question.key,
                question.title,
                question.possibleValues.map {
                    CheckmarkSelectorItem(
                        title = it.name,
                        checked = (answer as? Answer.Multiple)?.value?.contains(it.value) == true,
                        id = it.value,
                    )
                },
            )

            // MultipleNumeric is not a supported question type in edit answer screen
            is OnboardingQuestion.Question.MultipleNumeric -> throw IllegalStateException("MultipleNumeric question type is not supported")
        }
    }

    internal fun onContinueClicked() {
        viewModelScope.launch(dispatcherProvider.background) {
            // The answer comes from the screen model in state, not from the stored answer, so
            // every edit must already be written to state.
            val selectedAnswer = when (val questionUiModel = state.value.question) {
                is NumberQuestion -> {
                    questionUiModel.answer?.let { Answer.Number(it.toInt()) }
                }

                is SingleSelectQuestion -> {
                    // The first selected item's id becomes a text answer; with nothing selected
                    // the answer is null.
                    val selectedValue = (questionUiModel.possibleValues as List<RadioSelectorItem>)
                        .find { it.selected }
                        ?.id

                    selectedValue?.let { Answer.Text(it) }
                }

                is MultipleSelectQuestion -> {
                    val selectedValue = (questionUiModel.possibleValues as List<CheckmarkSelectorItem>)
                        .filter { it.checked }
                        .map { it.id }

                    // Unlike single select this always yields an answer, an empty list when
                    // nothing is checked.
                    Answer.Multiple(selectedValue)
                }

                else -> null
            }

            OnboardingQuestion.withAnswer(onboardingQuestion, selectedAnswer).submitEditedAnswer()
        }
    }

    private suspend fun OnboardingQuestion.submitEditedAnswer() {
        // Raises the first flag before the repository call; the success and failure branches below
        // replace it.
        state.value = QuestionScreenData.copy(state.value, null, true, false, false, 13)

        val result = answerRepository.submitEditedAnswer(this)

        if (result.isSuccess) {
            state.value = QuestionScreenData.copy(state.value, null, false, true, false, 9)
        }

        // On failure all three flags are cleared and a toast with a fixed error title is sent.
        result.exceptionOrNull()?.let {
            state.value = QuestionScreenData.copy(state.value, null, false, false, false, 13)
            eventChannel.send(
                ToastMessage(
                    resourceProvider.getString(R.string.dynamic_Onboarding_save_answers_error_title),
                ),
            )
        }
    }

    internal fun showToast(messageRes: Int, vararg args: Any) {
        val message = resourceProvider.getFormattedString(messageRes, *args)
        eventChannel.send(ToastMessage(message))
    }
}
