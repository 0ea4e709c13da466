/*
 * Draws the content row of the prediction button: a fixed localized title on the left, a flexible
 * spacer, and caller-supplied text on the right. The object implements a composable function type
 * that takes that text, so a single shared instance can be passed wherever such a lambda is
 * expected. Both texts use the same typography but take separate title and value colours from the
 * theme.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import palette.predictionTitleColor
import palette.predictionValueColor
import textstyles.predictionButtonText

internal object ComposableSingletonsPredictionButtonKtLambda1Closure : @Composable (String) -> Unit {
    @Composable
    override fun invoke(fadingTitle: String) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.Consumption_Price_details_prediction_button_title),
                color = MaterialTheme.colors.predictionTitleColor,
                style = MaterialTheme.typography.predictionButtonText,
            )
            // weight(1f) takes up all remaining width and pushes the second Text to the end of the
            // row; it relies on the RowScope that Row provides.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            // Only this text is padded, by 15 dp on every side, which also adds to the row's
            // height.
            Text(
                text = fadingTitle,
                modifier = Modifier.padding(15.dp),
                color = MaterialTheme.colors.predictionValueColor,
                style = MaterialTheme.typography.predictionButtonText,
            )
        }
    }
}
