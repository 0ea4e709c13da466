/*
 * Hosts the about-the-app screen in a fragment, handing the view model's back navigation, link
 * handler and version string to AboutTheAppScreen.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.featureSettings.ui.aboutTheApp.AboutTheAppViewModel

class AboutTheAppFragment : BaseComposeFragment<AboutTheAppViewModel>() {

    /**
     * Koin resolves this lazily, on first access inside ComposableContent.
     */
    private val viewModel: AboutTheAppViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        AboutTheAppScreen(
            onNavigateBack = viewModel::navigateBack,
            onLinkClicked = viewModel::onLinkClicked,
            version = viewModel.version
        )
    }
}
