/*
 * Hosts the congratulation screen in a Compose fragment: it gets its view model from Koin, hands
 * the view model's navigateForward to the screen as its callback, and registers the view model as
 * a lifecycle observer.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation

import android.os.Bundle
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation.composable.CongratulationScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class CongratulationFragment : BaseComposeFragment<CongratulationViewModel>() {

    private val viewModel: CongratulationViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        CongratulationScreen(
            navigateForward = viewModel::navigateForward
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering after super.onCreate ties the view model to this fragment's lifecycle
        // callbacks, which it can receive because it implements DefaultLifecycleObserver.
        lifecycle.addObserver(viewModel)
    }

}
