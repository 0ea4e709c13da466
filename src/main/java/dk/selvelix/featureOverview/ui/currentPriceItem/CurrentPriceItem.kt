package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.overview2.Value
import dk.selvelix.R
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.intensityExtreme
import dk.selvelix.coreUi.theme.intensityHigh
import dk.selvelix.coreUi.theme.intensityNormal
import dk.selvelix.coreUi.theme.priceTextColor
import dk.selvelix.coreUi.theme.priceTitleStyle
import dk.selvelix.coreUi.theme.priceValueStyle
import dk.selvelix.sharedEntities.Intensity
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList

/** The current-price card: the chosen hour's price and a slider of the hours around now, coloured by how high each is. */
@Composable
fun CurrentPriceItem(
    modifier: Modifier,
    values: ImmutableList<Value>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    visibleItems: Int,
    currentTimeIndex: Int,
    onClick: () -> Unit,
) {
    val priceData = values.getOrNull(selectedIndex) ?: return
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = MaterialTheme.colors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.current_price_module_price_title, hourOf(priceData.timestamp)),
                modifier = Modifier.padding(horizontal = 61.dp),
                color = MaterialTheme.colors.priceTextColor,
                style = MaterialTheme.typography.priceTitleStyle,
            )
            Row(modifier = Modifier.padding(vertical = 24.dp)) {
                Text(
                    text = priceData.value,
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = MaterialTheme.colors.priceTextColor,
                    style = MaterialTheme.typography.priceValueStyle,
                )
                Image(
                    painter = painterResource(R.drawable.icon_currentprice_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp).alignBy { it.measuredHeight },
                )
            }
            CurrentPriceSlider(values, selectedIndex, onSelectedIndexChange, visibleItems, currentTimeIndex)
        }
    }
}

/** The hours from the current one on, [visibleItems] of them, each a dot in its intensity's colour above its hour. */
@Composable
private fun CurrentPriceSlider(
    values: ImmutableList<Value>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    visibleItems: Int,
    currentTimeIndex: Int,
) {
    val first = currentTimeIndex.coerceIn(0, maxOf(0, values.size - visibleItems))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        values.drop(first).take(visibleItems).forEachIndexed { offset, value ->
            val index = first + offset
            Column(
                modifier = Modifier.clickable { onSelectedIndexChange(index) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .size(if (index == selectedIndex) 16.dp else 10.dp)
                        .background(value.state.sliderColor, CircleShape),
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(text = hourOf(value.timestamp), style = MaterialTheme.typography.caption)
            }
        }
    }
}

private val Intensity.sliderColor: Color
    @Composable get() = when (this) {
        Intensity.NORMAL -> MaterialTheme.colors.intensityNormal
        Intensity.HIGH -> MaterialTheme.colors.intensityHigh
        Intensity.EXTREME -> MaterialTheme.colors.intensityExtreme
    }

private fun hourOf(timestamp: String): String =
    ZonedDateTime.parse(timestamp).toLocalDateTime().hour.toString().padStart(2, '0')
