/*
 * Shows the multiple-locations onboarding screen from the view model's location state and sends
 * each tapped location ID back to the view model. The view model also observes this fragment's
 * lifecycle.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen.composable.MultipleLocationsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultipleLocationsFragment : BaseComposeFragment<MultipleLocationsViewModel>() {

    val viewModel: MultipleLocationsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // The state starts as null, and the view model only emits states that have locations.
        // Until then the let block is skipped and nothing is drawn.
        val viewState = viewModel.locations.collectAsState(initial = null).value
        viewState?.let { locations ->
            MultipleLocationsScreen(
                locations = locations.locations,
                selectedId = locations.selectedLocationId,
                showLoading = locations.loading
            ) { id ->
                viewModel.onLocationSelected(id)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is what makes the view model's onCreate run, which sends the screen
        // analytics event.
        lifecycle.addObserver(viewModel)
    }
}
