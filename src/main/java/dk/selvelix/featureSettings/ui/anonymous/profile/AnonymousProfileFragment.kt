package dk.selvelix.featureSettings.ui.anonymous.profile

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import dk.selvelix.coreUi.base.BaseComposeFragment

import extensions.openLink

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
        lifecycle.addObserver(viewModel)
    }

    @Composable
    public override fun ComposableContent() {
        val state by viewModel.flow.collectAsState(initial = null)
        val showWhatsNew = viewModel.whatsNew.rememberStyleColors()
        state?.let { value ->
            AnonymousProfileScreen(
                state = value,
                onEvent = {
                    when (it) {
                        is OpenWhatsNew -> viewModel.whatsNew.show(parentFragmentManager, showWhatsNew)
                        OpenZoneSelection -> viewModel.repository.navigateTo(OnboardingScreens.zoneSelection)
                        OpenAboutApp -> viewModel.repository.navigateTo(OnboardingScreens.anonymousAboutApp)
                        NavigateBack -> viewModel.repository.navigateTo(FlowEntryDestination.BACK)
                        OpenProducts -> viewModel.repository.navigateTo(OnboardingScreens.products)
                        is OpenAppRating -> {
                            // Only opens when the current state carries a rating link
                            viewModel
                                .dataSource
                                .state
                                .value
                                ?.openAppRatingResponse
                                ?.initialState
                                ?.let { initialState -> openLink(it.context, initialState) }
                        }
                        else -> Unit
                    }
                },
            )
        }
    }
}
