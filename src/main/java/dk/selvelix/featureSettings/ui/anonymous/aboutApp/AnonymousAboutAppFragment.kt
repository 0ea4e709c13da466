/*
 * Hosts the anonymous about-app screen in a fragment. It passes the Koin-provided view model's
 * title in as the version name and sends screen actions back to that view model.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import app.sheet.TitledViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnonymousAboutAppFragment : BaseComposeFragment<TitledViewModel>() {
    private val viewModel: TitledViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        AnonymousAboutAppScreen(
            versionName = viewModel.title,
            handleActions = viewModel::handleActions,
        )
    }
}
