/*
 * Composable lambda that draws a graph item's second text in the trailing text colour with the
 * detail style.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.consumption.breakdown.GraphItem
import palette.trailingTextColor
import typography.detailTextStyle

/** Shows the item's second text, empty when missing. */
internal class BreakdownScreenToVLGraphDataClosure4(
    private val graphItem: GraphItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No padding is applied here, and a null second text falls back to an empty string, so the
        // Text is always composed.
        Text(
            text = graphItem.secondText ?: "",
            color = MaterialTheme.colors.trailingTextColor(),
            style = MaterialTheme.typography.detailTextStyle(),
        )
    }
}
