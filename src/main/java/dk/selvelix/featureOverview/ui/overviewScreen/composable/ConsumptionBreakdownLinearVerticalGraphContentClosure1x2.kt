/*
 * Renders the label of one graph row: the category name, followed by an info button only when the
 * category has a description. Tapping the button reports the name and description through
 * onItemClick, using ItemInfoClickAction.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.infoButton.InfoButton
import app.overview2.Category2
import dk.selvelix.coreUi.theme.graphLabel

/**
 * onItemClick receives the category name first and the description second, in the order
 * ItemInfoClickAction uses.
 */
internal class ConsumptionBreakdownLinearVerticalGraphContentClosure1x2(
    private val item: Category2,
    private val onItemClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name,
                style = MaterialTheme.typography.graphLabel
            )
            // The description is read once into a local so the null check can smart-cast it. If
            // categoryInfo itself is null, no button is shown either.
            val description = item.categoryInfo?.description
            if (description != null) {
                InfoButton(
                    modifier = Modifier.size(12.46.dp),
                    onClick = remember(onItemClick, item, description) {
                        ItemInfoClickAction(
                            onClick = onItemClick,
                            item = item,
                            description = description
                        )
                    }
                )
            }
        }
    }
}
