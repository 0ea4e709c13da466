/*
 * Shows one category's value as text in the secondary color, indented 16 dp from the start, in the
 * graphValue style from MaterialTheme.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.overview2.Category2
import dk.selvelix.coreUi.theme.secondaryText
import dk.selvelix.coreUi.theme.graphValue

internal class ConsumptionBreakdownLinearVerticalGraphContentClosure1x3(private val item: Category2) {
    @Composable
    operator fun invoke() {
        // item.value is shown exactly as given, so any unit or number formatting must already be
        // part of the string.
        Text(
            text = item.value,
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.graphValue
        )
    }
}
