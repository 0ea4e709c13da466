/*
 * Builds the header row for one graph item as a composable lambda. The label text always appears,
 * and an info button follows only when the item has a description. A tap on that button goes back
 * through the supplied view-action callback.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.infoButton.InfoButton
import app.consumption.breakdown.GraphItem
import app.consumption.breakdown.ShowCategoryInfoBottomSheet
import typography.labelTextStyle

/** Row with the item label and, when a description exists, an info button that opens it. */
internal class BreakdownScreenToVLGraphDataClosure2(
    private val graphItem: GraphItem,
    private val onViewAction: (ShowCategoryInfoBottomSheet) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = rq.r_2.H,
        ) {
            Text(
                text = graphItem.label,
                style = MaterialTheme.typography.labelTextStyle(),
            )
            // With a null description no button is drawn, so the row holds the label alone; the
            // let also hands the lambda a non-null description to pass on.
            graphItem.description?.let { graphItemDescription ->
                InfoButton(
                    Modifier.size(12.46.dp),
                    {
                        // Each tap sends a new ShowCategoryInfoBottomSheet built from the label
                        // and the description; the caller's handler decides what happens with it.
                        onViewAction(
                            ShowCategoryInfoBottomSheet(
                                graphItem.label,
                                graphItemDescription,
                            )
                        )
                    },
                )
            }
        }
    }
}
