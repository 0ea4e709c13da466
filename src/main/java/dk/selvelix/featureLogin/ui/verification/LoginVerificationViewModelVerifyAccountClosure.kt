/*
 * Runs account verification for LoginVerificationViewModel as a suspend function over a coroutine
 * scope, acting only through the view model's members. On success it routes by the verification
 * flags. On failure it stores Failure in the shared state, tracks "login_fail" with the current
 * session status, and may then navigate.
 */
package dk.selvelix.featureLogin.ui.verification

import dk.selvelix.coreAuth.domain.entity.SessionState
import kotlinx.coroutines.CoroutineScope
import dk.selvelix.coreAnalytics.loginStatusOf
import login.destination.FlowEntryDestination
import login.destination.FaqFlow
import app.format.Failure

internal class LoginVerificationViewModelVerifyAccountClosure(
    private val viewModel: LoginVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginComponentApi.verifyAccount(null)
            .onSuccess { verification ->
                when {
                    verification.isValid -> viewModel.fetchSettings()
                    // isValid is checked first, so startFAQFlow matters only when the verification
                    // is not valid. A false value marks the user authorized and opens the main
                    // page, and a true value opens the FAQ flow.
                    verification.startFAQFlow.not() -> {
                        viewModel.consumptionUiAction.hasAuthorizedUser()
                        viewModel.onboardingApi.navigate(FlowEntryDestination.MainPage)
                    }

                    else -> viewModel.onboardingApi.navigate(FaqFlow.INSTANCE)
                }
            }
            .onFailure {
                viewModel.state.value = Failure(it)
                viewModel.analyticsTracker.track("login_fail", mapOf("login_status" to loginStatusOf(viewModel.consumptionUiAction.getSessionState())))
                // Only a NOT_AUTHORIZED session returns to the main page. With any other session
                // state, navigation is left unchanged.
                if (viewModel.consumptionUiAction.getSessionState() == SessionState.NOT_AUTHORIZED) {
                    viewModel.onboardingApi.navigate(FlowEntryDestination.MainPage)
                }
            }
    }
}
