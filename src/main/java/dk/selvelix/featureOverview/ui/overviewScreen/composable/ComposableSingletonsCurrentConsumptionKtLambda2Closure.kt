/*
 * Shows the expected-consumption circle icon from the drawable resources as a legend marker, at
 * the same 24 dp size as the other markers.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R

internal object ComposableSingletonsCurrentConsumptionKtLambda2Closure {
    @Composable
    operator fun invoke() {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(R.drawable.icon_expected_consumtion_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
