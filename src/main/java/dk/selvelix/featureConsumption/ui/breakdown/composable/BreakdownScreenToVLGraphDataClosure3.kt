/*
 * Composable lambda that draws a graph item's first text as a padded detail line in the leading
 * text colour.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consumption.breakdown.GraphItem
import palette.leadingTextColor
import typography.detailTextStyle

/** Shows the item's first text, empty when missing. */
internal class BreakdownScreenToVLGraphDataClosure3(
    private val graphItem: GraphItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null first text becomes an empty string, so the Text is still composed and its 12 dp
        // start and 4 dp bottom padding still take up space.
        Text(
            text = graphItem.firstText ?: "",
            modifier = Modifier.padding(start = 12.dp, bottom = 4.dp),
            color = MaterialTheme.colors.leadingTextColor(),
            style = MaterialTheme.typography.detailTextStyle(),
        )
    }
}
