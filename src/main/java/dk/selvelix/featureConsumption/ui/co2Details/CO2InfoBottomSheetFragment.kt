/*
 * Shows the CO2 info sheet as a bottom-sheet fragment: it reads a zone string from its arguments,
 * turns it into a DeliveryArea, renders CO2InfoScreen with it, and dismisses itself when the drag
 * handle is clicked.
 */
package dk.selvelix.featureConsumption.ui.co2Details

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.sharedEntities.DeliveryArea
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.coreUi.base.BaseViewModel as ConsumptionPagesDefaults

class CO2InfoBottomSheetFragment : BaseBottomSheetFragment<ConsumptionPagesDefaults>() {

    private val viewModel: ConsumptionPagesDefaults by viewModel()

    @Composable
    override fun ComposableContent() {
        // A missing "argument_zone" key gives an empty string rather than null. Whenever
        // DeliveryArea.fromValue returns null, the sheet falls back to DK1.
        val zone = requireArguments().getString("argument_zone", "")
        CO2InfoScreen(
            zone = DeliveryArea.fromValue(zone) ?: DeliveryArea.DK1,
            onDragHandleClicked = { dismiss() },
        )
    }
}
