/*
 * Fills the home profile list. The answered section is always added as the first item. The
 * unanswered section is added as a second item only when there are unanswered questions.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import event.HomeProfileEvent
import profile.HomeProfileState

internal class HomeProfileScreenHomeProfileContentClosure(
    private val state: HomeProfileState,
    private val onItemClick: (HomeProfileEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        lazyListScope.item {
            AnsweredQuestionsContent(state.answered, onItemClick)
        }
        // With zero unanswered questions, no spacer is emitted either, so the list ends after the
        // answered section.
        if (state.unanswered.isNotEmpty()) {
            lazyListScope.item {
                Spacer(modifier = Modifier.height(40.dp))
                UnAnsweredQuestionsContent(state.unanswered, onItemClick)
            }
        }
    }
}
