/*
 * Shows the signup screen in Compose by collecting the view model's state and choosing what to
 * draw from its type. Data shows SignupScreen with the unwrapped SignupUiState and passes continue
 * and close actions back to the view model. Loading shows a spinner state. Failure shows
 * LoginError with retry and cancel.
 */
package dk.selvelix.featureLogin.ui.signUp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureLogin.ui.LoginError
import dk.selvelix.featureLogin.ui.signUp.composable.SignupScreen
import dk.selvelix.sharedUi.state.GenericLoadingState

import app.format.Data
import app.format.Failure
import app.format.Loading

import org.koin.androidx.viewmodel.ext.android.viewModel


class SignupFragment : BaseComposeFragment<SignupViewModel>() {

    /**
     * Koin creates and holds the view model lazily, scoped to this fragment.
     */
    private val viewModel by viewModel<SignupViewModel>()

    @Composable
    override fun ComposableContent() {
        val state by viewModel.state.collectAsState()
        // Any state that is not Data, Loading or Failure falls to the empty else branch and draws
        // nothing.
        when (state) {
            is Data<*> -> {
                SignupScreen(
                    (state as Data<*>).value as SignupUiState,
                    onClick = {
                        viewModel.onContinueClicked(requireActivity())
                    },
                    onBack = viewModel::onCloseClicked,
                )
            }
            is Loading -> {
                GenericLoadingState()
            }
            is Failure -> {
                LoginError(
                    onRetryClicked = viewModel::onRetryClicked,
                    onCancelClicked = viewModel::onCancelClicked,
                )
            }
            else -> {
            }
        }
    }
}
