/*
 * Captures the arguments of one AnsweredQuestionsContent call so it can be run again with the same
 * questions and handler.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import event.HomeProfileEvent
import profile.QuestionItem

// Restarts AnsweredQuestionsContent when its recompose scope is invalidated.
internal class HomeProfileScreenAnsweredQuestionsContentClosure2(
    private val questions: List<QuestionItem>,
    private val onQuestionClick: (HomeProfileEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force parameter is unused. The stored changed flags get their lowest bit set and go
        // through updateChangedFlags.
        AnsweredQuestionsContent(questions, onQuestionClick, composer, updateChangedFlags(changed or 1))
    }
}
