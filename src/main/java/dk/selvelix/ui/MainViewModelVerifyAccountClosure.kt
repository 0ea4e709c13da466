/*
 * Coroutine body for verifyAccount: a successful verification with an invalid response opens the
 * login popup, while failures and valid responses do nothing.
 */
package dk.selvelix.ui

import kotlinx.coroutines.CoroutineScope
import app.login.LoginPopupState

internal class MainViewModelVerifyAccountClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.domainComponent.verifyAccount().onSuccess { response ->
            if (!response.isValid) {
                viewModel.navigationHandler.navigate(LoginPopupState.POPUP)
            }
        }
    }
}
