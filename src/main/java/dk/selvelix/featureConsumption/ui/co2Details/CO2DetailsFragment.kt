/*
 * Shows the CO2 details screen in a Compose fragment by collecting the view model's content state
 * while the lifecycle allows and forwarding screen actions to view model methods.
 */
package dk.selvelix.featureConsumption.ui.co2Details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureConsumption.ui.co2Details.composable.CO2DetailsScreen
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class CO2DetailsFragment : BaseComposeFragment<CO2DetailsViewModel>() {

    val viewModel: CO2DetailsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        CO2DetailsScreen(
            viewModel.content.collectAsStateWithLifecycle().value,
            {
                // The toolbar's back icon goes through the activity's back dispatcher, so it
                // behaves like the system back action.
                ToolbarNavigationIcon({ requireActivity().onBackPressedDispatcher.onBackPressed() })
            },
            viewModel::openUrl,
            viewModel::onPeriodSelected,
            { period, page -> viewModel.onChartSwiped(page, period) },
            viewModel::loadNextPage,
            viewModel::setSelectedIndex,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes this fragment's lifecycle and receives its events from here on.
        lifecycle.addObserver(viewModel)
    }
}
