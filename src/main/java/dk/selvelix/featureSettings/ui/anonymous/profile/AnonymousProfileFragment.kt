/*
 * Hosts the anonymous profile screen in a fragment and turns screen events into navigation. The
 * view model is added as a lifecycle observer in onCreate. The composable collects the view
 * model's flow and shows nothing until a non-null state arrives. Each event then either shows
 * what's-new through the parent fragment manager or calls repository.navigate with a fixed
 * destination.
 */
package dk.selvelix.featureSettings.ui.anonymous.profile

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import dk.selvelix.coreUi.base.BaseComposeFragment

import rating.RatingDestination

import login.destination.FlowEntryDestination

import onboarding3.OnboardingScreens

import org.koin.androidx.viewmodel.ext.android.viewModel

import profilemodel.NavigateBack
import profilemodel.OpenAboutApp
import profilemodel.OpenAppRating
import profilemodel.OpenProducts
import profilemodel.OpenWhatsNew
import profilemodel.OpenZoneSelection

public class AnonymousProfileFragment :
    BaseComposeFragment<AnonymousProfileViewModel>() {
    private val viewModel: AnonymousProfileViewModel by viewModel<AnonymousProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, the view model receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    @Composable
    public override fun ComposableContent() {
        // Because of initial = null, the first composition draws nothing, and the screen appears
        // once the flow emits.
        val state by viewModel.flow.collectAsState(initial = null)
        // Read during composition and captured by the event lambda below, which passes it to
        // showWhatsNew.
        val showWhatsNew = viewModel.whatsNew.rememberStyleColors()
        state?.let { value ->
            AnonymousProfileScreen(
                state = value,
                onEvent = {
                    when (it) {
                        is OpenWhatsNew -> viewModel.whatsNew.showWhatsNew(parentFragmentManager, showWhatsNew)
                        // Object events match by equality, each mapped to one destination. Any
                        // event not listed falls to the else branch and is ignored.
                        OpenZoneSelection -> viewModel.repository.navigate(OnboardingScreens.zoneSelectionDestination)
                        OpenAboutApp -> viewModel.repository.navigate(OnboardingScreens.anonymousAboutAppDestination)
                        // Navigates to the login entry destination instead of popping the back
                        // stack.
                        NavigateBack -> viewModel.repository.navigate(FlowEntryDestination.Login)
                        OpenProducts -> viewModel.repository.navigate(OnboardingScreens.productsDestination)
                        is OpenAppRating -> viewModel.repository.navigate(RatingDestination.RatingStartDestination)
                        else -> Unit
                    }
                },
            )
        }
    }
}
