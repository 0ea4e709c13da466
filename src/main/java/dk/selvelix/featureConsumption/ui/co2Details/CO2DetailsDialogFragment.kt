/*
 * Full-screen dialog that shows CO2 details in Compose and forwards user actions to a
 * Koin-provided CO2DetailsViewModel. The view model is registered as a lifecycle observer in
 * onCreate, and its content flow is collected as the UI state for CO2DetailsScreen. The close icon
 * dismisses the dialog, while period, page, retry, bar and info events go to view model methods.
 */
package dk.selvelix.featureConsumption.ui.co2Details

import android.os.Bundle
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureConsumption.ui.co2Details.composable.CO2DetailsScreen
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

class CO2DetailsDialogFragment : BaseFullScreenDialog<CO2DetailsViewModel>() {
    val viewModel: CO2DetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        val uiState = viewModel.content.collectAsStateWithLifecycle().value
        // Padding derived from the window insets, handed to the screen
        val windowInsets = WindowInsets.navigationBars
        val insetPadding = windowInsets.asPaddingValues().calculateBottomPadding()
        // onPageChanged delivers (period, page) but onChartSwiped takes (page, period), so the
        // lambda swaps the arguments.
        CO2DetailsScreen(
            uiState = uiState,
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = { dismiss() },
                    icon = Icons.Filled.Close,
                )
            },
            onInfoClicked = viewModel::openUrl,
            onPeriodChanged = viewModel::onPeriodSelected,
            onPageChanged = { period, page -> viewModel.onChartSwiped(page, period) },
            onRetryClicked = viewModel::loadNextPage,
            onBarClicked = viewModel::setSelectedIndex,
            padding = insetPadding,
        )
    }
}
