/*
 * Shows price details in a full-screen dialog, with a Koin view model built from the selected time
 * info in the arguments. The view model's UI state and today-scroll flag feed PriceDetailsScreen,
 * user actions go back to handleAction, and the close icon dismisses the dialog.
 */
package dk.selvelix.featurePrice.ui.details

import android.os.Bundle
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import icons.closeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PriceDetailsDialogFragment : BaseFullScreenDialog<PriceDetailsViewModel>() {

    /**
     * Created lazily on first access, with the parcelable stored under SELECTED_TIME_INFO_ARG
     * passed to the view model; requireArguments throws if no arguments bundle was set.
     */
    private val viewModel: PriceDetailsViewModel by viewModel {
        parametersOf(requireArguments().getParcelable("SELECTED_TIME_INFO_ARG"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of the lazy viewModel, so the view model is created here and
        // then receives this dialog's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    override fun ComposableContent() {
        val uiState by viewModel.uiStateFlow.collectAsState()
        val scrollToToday by viewModel.scrollToToday.collectAsState()
        PriceDetailsScreen(
            uiState = uiState,
            handleEvent = viewModel::handleAction,
            topAppBar = {
                ToolbarNavigationIcon(
                    onClick = {
                        dismiss()
                    },
                    icon = closeIcon()
                )
            },
            scrollToToday = scrollToToday,
            // Keeps the content clear of the navigation bar
            bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    }
}
