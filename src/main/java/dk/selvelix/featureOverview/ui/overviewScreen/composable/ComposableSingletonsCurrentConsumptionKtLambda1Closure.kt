/*
 * Draws a 24 dp filled dot as a legend marker, filled with consumption.color after it is passed
 * through U.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.consumption
import y9.U

internal object ComposableSingletonsCurrentConsumptionKtLambda1Closure {
    @Composable
    operator fun invoke() {
        // An empty Spacer draws nothing of its own, so its size and CircleShape background make up
        // the whole visible dot.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = U(consumption.color),
                    shape = CircleShape
                )
        )
    }
}
