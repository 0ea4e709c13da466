package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnonymousAboutAppFragment : BaseComposeFragment<TitledViewModel>() {
    private val viewModel: TitledViewModel by viewModel()

    @Composable
    override fun renderContent() {
        AnonymousAboutAppScreen(
            title = viewModel.title,
            onAction = viewModel::handleActions,
        )
    }
}
