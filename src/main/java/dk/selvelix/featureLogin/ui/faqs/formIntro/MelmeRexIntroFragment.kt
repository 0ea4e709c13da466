package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dashboard.DashboardViewModel

class MelmeRexIntroFragment : BaseComposeFragment<DashboardViewModel>() {
    private val viewModel: DashboardViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        MelmeRexIntroScreen(viewModel::onContinueClicked, viewModel::onBackClicked)
    }
}
