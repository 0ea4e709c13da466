package dk.selvelix.featureConsumption.ui.co2Details

import android.os.Bundle
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featureConsumption.ui.co2Details.composable.CO2DetailsScreen
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import gb.f_2
import ir.collectAsStateWithGBLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

class CO2DetailsDialogFragment : BaseFullScreenDialog<CO2DetailsViewModel>() {
    val viewModel: CO2DetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        val uiState = viewModel.content.collectAsStateWithGBLifecycle().value
        // Padding derived from the window insets, handed to the screen
        val windowInsets = v_2.c()
        val insetPadding = a_2.g(windowInsets.e).a()
        CO2DetailsScreen(
            uiState = uiState,
            appBar = {
                ToolbarNavigationIcon(
                    onClick = { dismiss() },
                    icon = f_2.T(),
                )
            },
            onUrlClick = viewModel::onInfoClicked,
            onPeriodSelect = viewModel::onPeriodChanged,
            onChartSwipe = viewModel::onPageChanged,
            onRetry = viewModel::onRetryClicked,
            onBarClick = viewModel::onBarClicked,
            contentPadding = insetPadding,
        )
    }
}
