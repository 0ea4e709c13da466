/*
 * Shows the onboarding summary screen inside a fragment, takes the shared onboarding view model
 * from Koin, and routes the screen's done action to that model's finish handler.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable.summaryScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.OnboardingViewModel

class SummaryFragment : BaseComposeFragment<OnboardingViewModel>() {
    val viewModel: OnboardingViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        summaryScreen(onDone = viewModel::onFinishClicked)
    }
}
