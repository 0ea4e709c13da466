/*
 * Shows the introduction screen and connects it to IntroductionViewModel. The loading flow drives
 * the button's loading state, and a tap calls onContinueClicked.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction.composable.IntroductionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IntroductionFragment : BaseComposeFragment<IntroductionViewModel>() {

    /**
     * The ViewModel is created on first access, so fragment arguments must already be set.
     * ARG_LOCATION_ID becomes the locationId used for getQuestions.
     */
    private val viewModel: IntroductionViewModel by viewModel {
        parametersOf(requireArguments().getString("ARG_LOCATION_ID"))
    }

    @Composable
    override fun ComposableContent() {
        val loading by viewModel.loading.collectAsState()
        IntroductionScreen(
            isLoading = loading,
            onContinueClicked = { viewModel.onContinueClicked() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This line first touches viewModel, creating it. Registration makes its onCreate(owner)
        // run as the fragment reaches CREATED, which tracks the analytics event.
        lifecycle.addObserver(viewModel)
    }
}
