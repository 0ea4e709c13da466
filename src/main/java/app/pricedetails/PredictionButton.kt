/*
 * Draws a full-width, rounded, outlined row with a forecast icon next to a title and reports taps
 * through onClick; the title fades over whenever accuracyTitle changes.
 */
package app.pricedetails

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.outline

@Composable
fun PredictionButton(
    modifier: Modifier = Modifier,
    accuracyTitle: String,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable so the press ripple stays inside the 8 dp rounded corners,
    // and the border uses the same shape so it follows those corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .fillMaxWidth()
            .border(0.5.dp, MaterialTheme.colors.outline, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_forecast_prices),
            contentDescription = null,
            modifier = Modifier.padding(start = 15.5.dp, top = 12.dp, end = 10.5.dp, bottom = 12.dp)
        )
        // Crossfade is keyed on the string itself, so a new title fades in over the old one, while
        // an equal string causes no animation.
        Crossfade(targetState = accuracyTitle) { title ->
            Text(text = title)
        }
    }
}
