/*
 * Builds the clickable centre of the circular graph: a centred column that shows the user's
 * consumption percentage above an estimated-value line, with 8 dp between them. A tap anywhere in
 * the column calls the stored onClick.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.consumptionEstimate
import dk.selvelix.coreUi.theme.consumptionValue
import dk.selvelix.coreUi.theme.estimatedValueColor

internal class CurrentConsumptionCircularGraphContentClosure2x1x1(
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clickable modifier is on the whole column, so both texts and the gap between them
        // share one tap target.
        Column(
            modifier = Modifier.clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The value is followed by a space and a percent sign, e.g. 42 becomes "42 %".
            Text(
                text = "${consumption.userConsumptionsPercentage} %",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.consumptionValue
            )
            Spacer(Modifier.height(8.dp))
            // The estimate is placed into a localised string resource. It is drawn with the
            // consumptionEstimate style recoloured to the theme's estimatedValueColor, and copy
            // keeps the rest of that style.
            Text(
                text = stringResource(
                    R.string.current_consumption_estimated_value,
                    consumption.estimatedConsumptionsPercentage
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.consumptionEstimate.copy(
                    color = MaterialTheme.colors.estimatedValueColor
                )
            )
        }
    }
}
