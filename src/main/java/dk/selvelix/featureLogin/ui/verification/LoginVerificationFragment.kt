/*
 * Hosts the login verification screen. It collects the view model's uiState, so the screen
 * recomposes on each new state, and it passes retry and cancel taps straight to the view model's
 * handlers.
 */
package dk.selvelix.featureLogin.ui.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.ui.verification.composable.LoginVerificationScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoginVerificationFragment : BaseComposeFragment<LoginVerificationViewModel>() {
    private val viewModel: LoginVerificationViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        LoginVerificationScreen(
            state = viewModel.uiState.collectAsState().value,
            onRetryClicked = viewModel::onRetryClicked,
            onCancelClicked = viewModel::onCancelClicked,
        )
    }
}
