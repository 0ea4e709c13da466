package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.SelectorItem
import dk.selvelix.sharedUi.state.TextValue

/** What a dynamic onboarding question shows: the question, its continue button and its input's state. */
data class QuestionState(
    val actionText: TextValue,
    val canContinue: Boolean,
    val content: Question,
    val isSaving: Boolean,
    val isUpdating: Boolean,
    val isInvalid: Boolean,
    val unit: String,
)

/** A question as the screen shows it, with the answer being given. */
sealed class Question {
    abstract val key: QuestionKey
    abstract val title: String

    data class SingleNumeric(override val key: QuestionKey, override val title: String, val value: String) : Question() {
        fun withValue(value: String) = copy(value = value)
    }

    data class SingleSelect(override val key: QuestionKey, override val title: String, val items: List<RadioSelectorItem>) : Question()

    data class MultipleNumeric(override val key: QuestionKey, override val title: String, val items: List<SelectorItem>) : Question()

    data class MultipleSelect(override val key: QuestionKey, override val title: String, val items: List<CheckmarkSelectorItem>) : Question()
}
