/*
 * Holds the screen state for one onboarding question, built once from the question and its saved
 * answer, and turns the user's edits back into an answered question. The private uiState flow is
 * the only shared state. The keypad, numeric input and selector callbacks each replace it with an
 * updated copy, and publicUiState exposes it read-only. onContinueClicked reads that state through
 * answeredQuestion. Depending on continueType it either submits the single changed answer, or
 * records the answer and, on the last question, submits all answers. While a submission runs,
 * isSaving or isUpdating is raised. A failure shows a toast, and edit results are also emitted on
 * savingFlow.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import app.contracts.OnboardingRepository
import dispatchers.DispatcherProvider
import dk.selvelix.R
import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.Question
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.QuestionState
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import editflow.EditAction
import editflow.FlowAction
import editflow.FormAction
import nl.ToastSender
import nl.ToastMessage
import dk.selvelix.sharedUi.keypad.KeyPadOutput.Delete
import dk.selvelix.sharedUi.keypad.KeyPadOutput as KeyPadAction
import dk.selvelix.sharedUi.keypad.KeyPadOutput.OkAction
import dk.selvelix.sharedUi.keypad.KeyPadOutput.Text
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dk.selvelix.sharedUi.state.ResourceText
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.NumericSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.SelectorItem
import java.io.Serializable
import onboarding.QuestionUpdated
import pe.OrderRepository

/**
 * Preconditions: continueType must be EditAction.INSTANCE or a FlowAction, and question.question
 * must be one of the four supported kinds. Otherwise building the initial state throws
 * IllegalArgumentException.
 */
class QuestionViewModel(
    private val question: OnboardingQuestion,
    private val component: OnboardingRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: OrderRepository,
    private val continueType: FormAction,
    private val eventChannel: ToastSender

) : BaseViewModel() {

    /**
     * The initial state is derived entirely from the constructor arguments. For example, a
     * SingleNumeric question with limits 1..10 and a saved answer of 12 starts with canContinue
     * false.
     */
    private val uiState = MutableStateFlow(
        QuestionState(
            actionText = when(continueType) {
                // The button label is save when editing, finish on the last flow question and
                // proceed on earlier flow questions.
                EditAction.INSTANCE -> ResourceText(R.string.generic_save)
                is FlowAction -> if (continueType.isLastQuestion) ResourceText(R.string.generic_finish) else ResourceText(R.string.generic_proceed)
                else -> throw IllegalArgumentException(continueType.toString())
            },
            canContinue = when(val content = question.question) {
                is OnboardingQuestion.Question.MultipleNumeric -> true // Users can press continue even if multiple numeric answers don't conform to limits
                is OnboardingQuestion.Question.SingleNumeric -> content.answer in IntRange(content.limit.min, content.limit.max)
                is OnboardingQuestion.Question.SingleSelect -> content.answer != null
                is OnboardingQuestion.Question.MultipleSelect -> !content.answer.isNullOrEmpty()
                else -> false
            },
            content = when (val content = question.question) {
                is OnboardingQuestion.Question.SingleNumeric -> Question.SingleNumeric(
                    key = content.key,
                    title = content.title,
                    value = (question.answer as? Answer.Number)?.value?.toString() ?: ""
                )

                is OnboardingQuestion.Question.SingleSelect -> Question.SingleSelect(
                    key = content.key,
                    title = content.title,
                    items = content.possibleValues.map {
                        // A radio item starts selected only when the saved answer is Text and its
                        // value equals this option's value, so with no saved answer nothing is
                        // selected.
                        RadioSelectorItem(
                            title = it.name,
                            selected = (question.answer as? Answer.Text)?.value == it.value,
                            id = it.value
                        )
                    }
                )

                is OnboardingQuestion.Question.MultipleNumeric -> Question.MultipleNumeric(
                    key = content.key,
                    title = content.title,
                    items = content.possibleValues.map {
                        // Each stored element is cast to Pair, and the saved count for this option
                        // is the pair whose first element equals the option's key.
                        val savedAnswer = (question.answer as? Answer.MultipleNumeric)?.value?.map { saved -> saved as Pair<*, *> }?.find { saved -> saved.first == it.key.key }

                        // We have a saved value
                        if ((savedAnswer?.second as? Int ?: 0) > 0) {
                            // Only a saved Int count above zero becomes a numeric selector. For
                            // example, a saved pair with count 2 shows a counter at 2 capped at
                            // the option's max.
                            NumericSelectorItem(
                                title = it.title,
                                value = savedAnswer?.second as? Int ?: if (content.key == QuestionKey.Persons) 1 else 0,
                                id = it.key.key,
                                max = it.limit.max
                            )
                        } else {
                            // A missing, zero or non-Int saved count shows as an unchecked
                            // checkmark, so that option starts switched off.
                            CheckmarkSelectorItem(
                                title = it.title,
                                checked = false,
                                id = it.key.key
                            )
                        }
                    }
                )

                is OnboardingQuestion.Question.MultipleSelect -> Question.MultipleSelect(
                    key = content.key,
                    title = content.title,
                    items = content.possibleValues.map {
                        // A checkmark starts checked when the saved Multiple answer list contains
                        // this option's value.
                        CheckmarkSelectorItem(
                            title = it.name,
                            id = it.value,
                            checked = (question.answer as? Answer.Multiple)?.value?.contains(
                                it.value
                            ) == true
                        )
                    }
                )

                else -> throw IllegalArgumentException("Invalid OnboardingQuestion type for InitialOnboarding. The provided question type is not supported.")
            },
            isSaving = false,
            isUpdating = false,
            isInvalid = false,
            unit = when(question.question.key) {
                // LivingArea is the only key that gets a unit string, and every other key gets an
                // empty unit.
                QuestionKey.LivingArea -> resourceProvider.getString(R.string.onboarding_home_size_unit)
                else -> ""
            }
        )
    )

    /**
     * This is the read-only view that the UI collects, while all writes go through uiState.
     */
    val publicUiState = uiState.asStateFlow()

    /**
     * Starts false and is written only by submitChangedAnswer.
     */
    private val _isSaving = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow itself. It emits true after a successful edit and false after a
     * failed one.
     */
    val savingFlow = _isSaving

    fun onContinueClicked() {
        // The work runs on the io dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(dispatcherProvider.io) {
            // Only these two actions are handled, because the constructor already rejects every
            // other FormAction.
            when(val action = continueType) {
                EditAction.INSTANCE -> {
                    submitChangedAnswer(answeredQuestion())
                }

                is FlowAction -> {
                    // Every flow step reports its answer as a QuestionUpdated event, and only the
                    // last step also posts the collected answers.
                    component.state.onEvent(QuestionUpdated(answeredQuestion()))
                    if (action.isLastQuestion)
                        submitAnswers()
                }
            }
        }
    }

     private suspend fun submitAnswers() {
         uiState.value = uiState.value.copy(isSaving = true)
        // This requires the repository to actually be a DynamicOnboardingComponent, otherwise the
        // cast throws ClassCastException.
        val postResult = (component as DynamicOnboardingComponent).submitAnswers()
        // isSaving is cleared on both outcomes, and a failure additionally sends an error toast.
        if (postResult.isSuccess) {
            uiState.value = uiState.value.copy(isSaving = false)
        }
        if (postResult.isFailure) {
            eventChannel.send(ToastMessage(resourceProvider.getString(R.string.dynamic_Onboarding_save_answers_error_title)))
            uiState.value = uiState.value.copy(isSaving = false)
        }
    }

    /**
     * The parameter shadows the question property, and it receives the copy carrying the user's
     * current answer.
     */
    private suspend fun submitChangedAnswer(question: OnboardingQuestion) {
        uiState.value = uiState.value.copy(isUpdating = true)
        val postResult = component.submitChangedAnswer(question)
        if (postResult.isSuccess) {
            uiState.value = uiState.value.copy(isUpdating = false)
            // On success, isUpdating is cleared and true is emitted. On failure, a toast is sent,
            // isUpdating is cleared and false is emitted.
            _isSaving.emit(true)
        } else {
            eventChannel.send(ToastMessage(resourceProvider.getString(R.string.dynamic_Onboarding_save_answers_error_title)))
            uiState.value = uiState.value.copy(isUpdating = false)
            _isSaving.emit(false)
        }
    }



    /**
     * Converts the current UI content into an answer. SingleNumeric text "12" becomes Number(12),
     * while empty or non-numeric text gives a null answer. SingleSelect with nothing selected also
     * gives null. MultipleSelect lists the checked ids, which may be an empty list.
     * MultipleNumeric pairs every item's id with its count, where checkmark items count 0, for
     * example one pair with 2 and another with 0.
     */
    private fun answeredQuestion(): OnboardingQuestion =
        OnboardingQuestion.withAnswer(
            question,
            when (val content = uiState.value.content) {
                is Question.SingleNumeric -> content.value.toIntOrNull()?.let { Answer.Number(it) }
                is Question.SingleSelect -> content.items.firstOrNull { it.selected }?.let { Answer.Text(it.id) }
                is Question.MultipleSelect -> Answer.Multiple(content.items.filter { it.checked }.map { it.id })
                is Question.MultipleNumeric -> Answer.MultipleNumeric(
                    ArrayList<Serializable>(content.items.map { it.id to ((it as? NumericSelectorItem)?.value ?: 0) }),
                )
            },
        )

    /**
     * This is only valid for SingleNumeric questions, because both casts throw for any other kind.
     * Each key press rebuilds the text and rechecks it against the limits.
     */
    fun onKeyPadInput(keyPadOutput: KeyPadAction) {
        val currentContent = (question.question as OnboardingQuestion.Question.SingleNumeric)
        val currentState = uiState.value.content as Question.SingleNumeric
        when (keyPadOutput) {
            OkAction -> {
                // Nothing to update
            }

            // Deleting from "123" leaves "12". Deleting the last digit leaves empty text, which
            // parses to null and so falls outside the range, setting isInvalid true and
            // canContinue false.
            Delete -> {
                val updatedValue = currentState.value.dropLast(1)
                val range = IntRange(currentContent.limit.min, currentContent.limit.max)

                uiState.value = uiState.value.copy(
                    canContinue = updatedValue.isNotEmpty(),
                    isInvalid = updatedValue.toIntOrNull() !in range,
                    content = (uiState.value.content as Question.SingleNumeric).withValue(
                        updatedValue
                    )
                )
            }

            is Text -> {
                // Appending always allows continue and only flags out-of-range values. For
                // example, "5" followed by "0" gives "50", which is marked invalid when the limits
                // are 1..10.
                val updatedValue = currentState.value + keyPadOutput.text
                val range = IntRange(currentContent.limit.min, currentContent.limit.max)

                uiState.value = uiState.value.copy(
                    canContinue = true,
                    isInvalid = updatedValue.toIntOrNull() !in range,
                    content = (uiState.value.content as Question.SingleNumeric).withValue(
                        updatedValue
                    )
                )
            }
        }
    }

    /**
     * Values are capped at the max, while values below the min pass through unchanged and null
     * clears the text. For example, with a max of 10, an input of 25 becomes "10". This method
     * leaves canContinue and isInvalid as they are.
     */
    fun updateNumericInput(int: Int?) {
        val clampedValue = int?.let {
            val content = question.question as OnboardingQuestion.Question.SingleNumeric

            when {
                it > content.limit.max -> content.limit.max
                else -> it
            }
        }

        uiState.value = uiState.value.copy(
            content = (uiState.value.content as Question.SingleNumeric).withValue(
                value = clampedValue?.toString() ?: ""
            )
        )
    }

    /**
     * The answers list must be the full item list in the same order as possibleValues, because
     * each item's limits are looked up by index.
     */
    fun onAnswersChanged(answers: List<SelectorItem>) {
        val content = uiState.value.content
        uiState.value = when (content) {
            is Question.MultipleNumeric -> uiState.value.copy(
                content = Question.MultipleNumeric(
                    key = content.key,
                    title = content.title,
                    items = answers.mapIndexed<SelectorItem, SelectorItem> { index, answerItem ->
                        val possibleValue = (question.question as OnboardingQuestion.Question.MultipleNumeric).possibleValues[index]

                        when {
                            answerItem is CheckmarkSelectorItem && answerItem.checked -> {
                                // A newly checked option becomes a counter starting at its min but
                                // never below 1. For example, with min 0 and max 5 the counter
                                // starts at 1.
                                NumericSelectorItem(
                                    title = answerItem.title,
                                    value = possibleValue.limit.min.coerceAtLeast(1),
                                    id = answerItem.id,
                                    max = possibleValue.limit.max
                                )
                            }
                            // Decrementing a counter to 0 turns it back into an unchecked
                            // checkmark.
                            answerItem is NumericSelectorItem && answerItem.value == 0 -> {
                                CheckmarkSelectorItem(
                                    title = answerItem.title,
                                    checked = false,
                                    id = answerItem.id
                                )
                            }

                            answerItem is NumericSelectorItem -> {
                                // An out-of-range count is rejected by keeping the previous item
                                // at that index. For example, with a max of 5 a value of 6 keeps
                                // the old counter. This branch never changes canContinue.
                                val isInRange = answerItem.value in possibleValue.limit.min..possibleValue.limit.max
                                if (isInRange) answerItem else content.items[index]
                            }

                            else -> answerItem
                        }
                    }
                )
            )
            is Question.MultipleSelect -> {
                // Non-checkmark items are dropped, and continue is allowed only while at least one
                // option is checked.
                val checkMarkItems = answers.filterIsInstance<CheckmarkSelectorItem>()
                val q = Question.MultipleSelect(
                    key = content.key,
                    title = content.title,
                    items = checkMarkItems
                )
                uiState.value.copy(
                    content = q,
                    canContinue = checkMarkItems.any { it.checked }
                )
            }
            is Question.SingleSelect -> {
                val radioSelectorItems = answers.filterIsInstance<RadioSelectorItem>()
                // An update that leaves no radio selected is ignored, so a selection can never be
                // cleared and canContinue is always true below.
                if (radioSelectorItems.none { item -> item.selected }) return

                val q = Question.SingleSelect(
                    key = content.key,
                    title = content.title,
                    items = radioSelectorItems
                )

                uiState.value.copy(
                    content = q,
                    canContinue = !radioSelectorItems.none { it.selected }
                )
            }
            else -> return
        }
    }
}
