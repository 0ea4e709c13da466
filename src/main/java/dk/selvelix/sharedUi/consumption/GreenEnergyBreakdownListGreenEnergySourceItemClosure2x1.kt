/*
 * Composable content that shows source.percent formatted by the general_percentage_title string
 * resource, in the theme typography's percentageStyle.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import energy.EnergySource
import typography.percentageStyle

internal class GreenEnergyBreakdownListGreenEnergySourceItemClosure2x1(
    private val source: EnergySource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // source.percent is the only format argument handed to the resource.
        Text(
            stringResource(R.string.general_percentage_title, source.percent),
            style = MaterialTheme.typography.percentageStyle(),
        )
    }
}
