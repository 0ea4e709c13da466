/*
 * Captures the questions list and click handler of one UnAnsweredQuestionsContent call, so that
 * section can be composed again with the same values.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import event.HomeProfileEvent
import profile.QuestionItem

// Restarts UnAnsweredQuestionsContent when its recompose scope is invalidated.
internal class HomeProfileScreenUnAnsweredQuestionsContentClosure2(
    private val questions: List<QuestionItem>,
    private val onQuestionClick: (HomeProfileEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is unused. The saved flags get their lowest bit set before updateChangedFlags.
        UnAnsweredQuestionsContent(questions, onQuestionClick, composer, updateChangedFlags(changed or 1))
    }
}
