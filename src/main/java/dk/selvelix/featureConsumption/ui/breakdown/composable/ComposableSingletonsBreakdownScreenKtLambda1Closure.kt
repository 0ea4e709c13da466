/*
 * Shared composable lambda that shows a date string as h6 text in the theme's secondaryText color.
 * Being an object, the same instance serves every caller and holds no state.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.material.MaterialTheme.colors
import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import palette.secondaryText

internal object ComposableSingletonsBreakdownScreenKtLambda1Closure : @Composable (String) -> Unit {

    @Composable
    override fun invoke(fadingDate: String) {
        Text(
            text = fadingDate,
            modifier = Modifier,
            color = colors.secondaryText,
            style = typography.h6
        )
    }
}
