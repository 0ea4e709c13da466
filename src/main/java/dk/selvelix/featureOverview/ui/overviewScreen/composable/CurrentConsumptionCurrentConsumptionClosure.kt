/*
 * Lays out the current-consumption card as one full-width, centred column. From top to bottom it
 * shows the period titles, the consumption title, the circular graph built from the leading and
 * trailing content, and then the descriptions. Fixed spacers set the vertical gaps between these
 * sections.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.consumptionTitle
import app.overview2.CurrentConsumption

internal class CurrentConsumptionCurrentConsumptionClosure(
    private val consumption: CurrentConsumption,
    private val leadingContent: () -> Unit,
    private val trailingContent: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 12 dp top padding and 24 dp horizontal padding apply to the whole column, so every
        // child is inset 24 dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PeriodInformationTitles(consumption.periodInformation)
            Spacer(Modifier.height(25.dp))
            // The title adds its own 12 dp on top of that, so it wraps within 36 dp of each outer
            // column edge.
            Text(
                text = consumption.title,
                modifier = Modifier.padding(horizontal = 12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.consumptionTitle
            )
            Spacer(Modifier.height(35.dp))
            CircularGraphContent(leadingContent, trailingContent)
            Spacer(Modifier.height(38.dp))
            CurrentConsumptionDescriptions(consumption)
            // This last 27 dp spacer keeps a gap below the descriptions inside the column itself.
            Spacer(Modifier.height(27.dp))
        }
    }
}
