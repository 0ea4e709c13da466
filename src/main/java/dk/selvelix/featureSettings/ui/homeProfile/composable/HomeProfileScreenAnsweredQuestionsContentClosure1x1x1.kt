/*
 * Renders one answered question as a clickable settings row whose summary text depends on the
 * question's key. A click goes through a throttled wrapper, which sends QuestionClicked with this
 * item to the supplied handler.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import dk.selvelix.sharedUi.settings.IconSettingsItem
import event.HomeProfileEvent
import event.QuestionClicked
import profile.QuestionItem

internal class HomeProfileScreenAnsweredQuestionsContentClosure1x1x1(
    private val item: QuestionItem,
    private val answer: String?,
    private val onItemClick: (HomeProfileEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val throttledClick = rememberThrottledClick {
            onItemClick(QuestionClicked(item))
        }
        // Persons answers are formatted with a plurals resource and LivingArea answers with a unit
        // string. Any other key shows the raw answer, which may be null.
        val summary = when (item.key) {
            is QuestionKey.Persons -> {
                val n = pluralStringResource(
                    id = dk.selvelix.R.plurals.onboarding_person_singular,
                    count = answer?.toInt() ?: 0,
                    answer.toString(),
                )
                n
            }

            is QuestionKey.LivingArea -> {
                stringResource(id = dk.selvelix.R.string.onboarding_summary_kvm_unit, answer ?: 0)
            }

            else -> answer
        }
        IconSettingsItem(
            item.label,
            Modifier.clickable { throttledClick() },
            summary,
        )
    }
}
