/*
 * Draws a pill-shaped, bordered button with the go-to-today label and forwards taps to onClicked
 * while enabled.
 */
package app.pricedetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.accent
import dk.selvelix.coreUi.theme.buttonBackground
import dk.selvelix.coreUi.theme.todayButtonBorder
import dk.selvelix.coreUi.theme.buttonLabel

@Composable
fun TodayButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClicked: () -> Unit,
) {

    val shape = CircleShape
    // The clip comes before clickable so the ripple is bounded by the pill shape; when disabled,
    // the button keeps its look and only stops reacting to taps.
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.buttonBackground,
                shape = shape
            )
            .clip(shape)
            .border(1.dp, MaterialTheme.colors.todayButtonBorder, shape)
            .clickable(enabled = enabled, onClick = onClicked)
    ) {
        // The two horizontal paddings add up to 41 dp on each side, with 13 dp above and below the
        // label.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(horizontal = 25.dp, vertical = 13.dp),
            text = stringResource(id = R.string.Consumption_Price_details_go_today),
            style = MaterialTheme.typography.buttonLabel,
            color = MaterialTheme.colors.accent
        )
    }
}
