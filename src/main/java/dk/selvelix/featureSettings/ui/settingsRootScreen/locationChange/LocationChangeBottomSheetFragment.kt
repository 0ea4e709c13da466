/*
 * Shows the location picker in a bottom sheet. onCreateView returns a ComposeView whose content is
 * ComposableContent inside AppTheme. ComposableContent collects the view model's events and either
 * closes the sheet or draws LocationChangeScreen, whose selections go to changeDefaultLocation.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.coreUi.theme.SelvelixAppTheme as AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationChangeBottomSheetFragment : BaseBottomSheetFragment<LocationChangeViewModel>() {
    /**
     * Resolved lazily through Koin, so the view model is first created when composition reads
     * events.
     */
    val viewModel: LocationChangeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(context = requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree lifecycle, which
        // for a fragment is its view rather than the window.
        setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            AppTheme {
                ComposableContent()
            }
        }
    }

    @Composable
    override fun ComposableContent() {
        // The state is null until the first emission; null and any state not listed here draw
        // nothing.
        when (val uiState = viewModel.events.collectAsState(initial = null).value) {
            is LocationChangeState.Dismissed -> {
                dismissSheet()
            }

            is LocationChangeState.Ready -> {
                LocationChangeScreen(
                    locations = uiState.locations,
                    selectedId = uiState.selectedId,
                    onSelect = { selectedLocationId -> viewModel.changeDefaultLocation(selectedLocationId) },
                    onDismiss = { dismissSheet() },
                )
            }

            else -> Unit
        }
    }
}
