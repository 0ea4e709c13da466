/*
 * Draws a 24 dp legend marker as a ring, with both of its colors taken from the current
 * MaterialTheme.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.legendBackground
import theme.legendBorder

internal object ComposableSingletonsCurrentConsumptionKtLambda3Closure {
    @Composable
    operator fun invoke() {
        // background is given no shape, so its legendBackground fill covers the full 24 dp square.
        // border comes after it in the chain, so the 3 dp circular legendBorder stroke is painted
        // over that fill.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .background(MaterialTheme.colors.legendBackground)
                .border(3.dp, MaterialTheme.colors.legendBorder, CircleShape)
        )
    }
}
