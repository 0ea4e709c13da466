/*
 * Supplies the content of one lazy-list item on the edit-answer screen by drawing a single
 * onboarding question. The question, the selected answer and the four callbacks are fixed when the
 * lambda is built, so every time it is invoked it draws the same question. The item scope is
 * received but never used.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.ComposerImpl
import composeruntime.ComposerApi
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable.QuestionContentKt
import lazylist.LazyListItemScope
import onboardingmodel.OnboardingQuestion

internal class EditAnswerScreenEditAnswerScreenClosure2(
    private val question: OnboardingQuestion,
    private val selectedAnswer: e_2,
    private val onSingleChoiceAnswerClick: (Any?) -> Unit,
    private val onMultipleChoiceAnswerClick: (Any?) -> Unit,
    private val onOtherChoiceTextChange: (Any?) -> Unit,
    private val onFocused: () -> Unit,
) : (LazyListItemScope, ComposerApi, Int) -> Unit {
    override fun invoke(
        itemScope: LazyListItemScope,
        composer: ComposerApi,
        changed: Int,
    ) {
        // The group is skipped only when the masked changed flags equal 16 and the composer is
        // skipping. Otherwise QuestionContent runs again with the captured values.
        if ((changed and 0b1010001) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Passing changed = 0 gives QuestionContent no information about which arguments
            // changed, so it must compare them itself.
            QuestionContentKt.QuestionContent(
                question = question,
                selectedAnswer = selectedAnswer,
                onSingleChoiceAnswerClick = onSingleChoiceAnswerClick,
                onMultipleChoiceAnswerClick = onMultipleChoiceAnswerClick,
                onOtherChoiceTextChange = onOtherChoiceTextChange,
                onFocused = onFocused,
                composer = composer,
                changed = 0,
            )
        }
    }
}
