/*
 * Renders one unanswered question as a clickable settings row. A click passes through a throttled
 * wrapper and sends QuestionClicked with this item to the handler.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.sharedUi.settings.IconSettingsItem
import event.HomeProfileEvent
import event.QuestionClicked
import profile.QuestionItem

internal class HomeProfileScreenUnAnsweredQuestionsContentClosure1x1(
    private val item: QuestionItem,
    private val onItemClick: (HomeProfileEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val throttledClick = rememberThrottledClick {
            onItemClick(QuestionClicked(item))
        }
        IconSettingsItem(
            item.label,
            Modifier.clickable { throttledClick() },
            "",
        )
    }
}
