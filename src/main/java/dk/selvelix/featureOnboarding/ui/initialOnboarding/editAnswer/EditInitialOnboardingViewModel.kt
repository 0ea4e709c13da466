package dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer

import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import messages.EventChannel
import messages.ShowMessageEvent
import app.onboarding.question.MultipleSelectQuestion
import app.onboarding.question.NumberQuestion
import app.onboarding.question.QuestionScreenData
import app.onboarding.question.SingleSelectQuestion
import repository.AnswerRepository
import app.format.ContextStrings
import app.ui.selector.CheckmarkSelectorItem
import app.ui.selector.RadioSelectorItem
import viewmodel.BaseViewModel

internal class EditInitialOnboardingViewModel(
    val onboardingQuestion: OnboardingQuestion,
    private val answerRepository: AnswerRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ContextStrings,
    private val eventChannel: EventChannel,
) : BaseViewModel() {

    internal val state = MutableStateFlow(
        QuestionScreenData(
            question = buildScreenQuestion(onboardingQuestion),
            isLoading = false,
            isAnswerEdited = false,
            isError = false,
        ),
    )

    internal val uiState = state.asStateFlow()

    private fun buildScreenQuestion(onboardingQuestion: OnboardingQuestion) = with(onboardingQuestion) {
        when (val question = question) {
            is OnboardingQuestion.Question.SingleNumeric -> NumberQuestion(
                question = question.title,
                questionKey = question.key,
                answer = (answer as? Answer.Number)?.value?.toString(),
                limit = question.limit,
            )

            is OnboardingQuestion.Question.SingleSelect -> SingleSelectQuestion(
                questionKey = question.key,
                title = question.title,
                possibleValues = question.possibleValues.map {
                    RadioSelectorItem(
                        id = it.name,
                        selected = (answer as? Answer.Text)?.value == it.value,
                        value = it.value,
                    )
                },
            )

            is OnboardingQuestion.Question.MultipleSelect -> MultipleSelectQuestion(
                questionKey = question.key,
                title = question.title,
                possibleValues = question.possibleValues.map {
                    CheckmarkSelectorItem(
                        id = it.name,
                        selected = (answer as? Answer.Text)?.value == it.value,
                        value = it.value,
                    )
                },
            )

            // MultipleNumeric is not a supported question type in edit answer screen
            is OnboardingQuestion.Question.MultipleNumeric -> throw IllegalStateException("MultipleNumeric question type is not supported")
        }
    }

    internal fun onContinueClicked() {
        viewModelScope.launch(dispatcherProvider.background) {
            val selectedAnswer = when (val questionUiModel = state.value.question) {
                is NumberQuestion -> {
                    questionUiModel.answer?.let { Answer.Number(it.toInt()) }
                }

                is SingleSelectQuestion -> {
                    val selectedValue = questionUiModel.possibleValues
                        .find { it.selected }
                        ?.id

                    selectedValue?.let { Answer.Text(it) }
                }

                is MultipleSelectQuestion -> {
                    val selectedValue = questionUiModel.possibleValues
                        .find { it.selected }
                        ?.id

                    selectedValue?.let { Answer.Text(it) }
                }
            }

            OnboardingQuestion.withAnswer(onboardingQuestion, selectedAnswer).submitEditedAnswer()
        }
    }

    private suspend fun OnboardingQuestion.submitEditedAnswer() {
        state.value = state.value.copy(isLoading = true)

        val result = answerRepository.submitEditedAnswer(this)

        if (result.isSuccess) {
            state.value = state.value.copy(isLoading = false, isAnswerEdited = true)
        }

        result.exceptionOrNull()?.let {
            state.value = state.value.copy(isLoading = false)
            eventChannel.send(
                ShowMessageEvent(
                    resourceProvider.getString(R.string.dynamic_Onboarding_save_answers_error_title),
                ),
            )
        }
    }

    internal fun showToast(messageRes: Int, vararg args: Any) {
        val message = resourceProvider.getFormattedString(messageRes, *args)
        eventChannel.send(ShowMessageEvent(message))
    }
}
