/*
 * Supplies the toolbar's add-note text action as a composable lambda; a click goes to the captured
 * onBack callback.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarActionText

internal class ElectricityDetailsToolbarElectricityDetailsToolbarClosure(
    private val onBack: () -> Unit,
    private val readOnly: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A true readOnly disables the action, but the button is still drawn with its text rather
        // than being removed.
        ToolbarActionText(
            text = stringResource(R.string.consumption_details_add_note),
            onClick = onBack,
            enabled = readOnly.not(),
        )
    }
}
