package dk.selvelix.sharedUi.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.overview2.CheapestPriceForecast
import app.overview2.Info
import app.overview2.Timeslot
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.secondaryText

/** The cheapest-times card: its headings and the cheapest time slots, each opening the price details at its time. */
@Composable
fun CheapestTime(
    modifier: Modifier = Modifier,
    forecast: CheapestPriceForecast,
    onStateRequested: (SelectedTimeInfo, Int) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = MaterialTheme.colors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            var slotIndex = 0
            forecast.timeslots.forEach { item ->
                when (item) {
                    is Info -> Text(
                        text = item.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        style = MaterialTheme.typography.cardTitle,
                    )
                    is Timeslot -> {
                        val index = slotIndex++
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onStateRequested(SelectedTimeInfo(item.timestamp, item.fromDate, item.toDate), index) }
                                .padding(vertical = 8.dp),
                        ) {
                            Text(text = item.interval, modifier = Modifier.weight(1f))
                            Text(text = item.price, color = MaterialTheme.colors.secondaryText)
                        }
                    }
                }
            }
        }
    }
}
