/*
 * Fragment that hosts the FAQ welcome screen. It obtains FaqWelcomeViewModel through Koin, passes
 * three of its click handlers into FaqWelcomeScreen, and registers the view model as a lifecycle
 * observer after the base onCreate.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import android.os.Bundle
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqWelcomeFragment() : BaseComposeFragment<FaqWelcomeViewModel>() {
    private val viewModel: FaqWelcomeViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Handlers are passed by position, so this order decides which screen callback each one
        // receives.
        FaqWelcomeScreen(
            viewModel::onContinueClicked,
            viewModel::onNameProtectionClicked,
            viewModel::onCloseClicked,
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registration follows super.onCreate, so the view model receives lifecycle callbacks tied
        // to this fragment.
        lifecycle.addObserver(viewModel)
    }
}
