/*
 * Backs the failed-login screen: it logs out through the login component and, on confirmation,
 * navigates through onboarding to the main page.
 */
package dk.selvelix.featureLogin.ui.failedLogin

import android.content.Context
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.launch
import login.LoginComponentApi
import login.destination.FlowEntryDestination
import onboarding.OnboardingApi

class FailedLoginViewModel(
    private val loginComponentApi: LoginComponentApi,
    private val onboardingApi: OnboardingApi,
) : BaseViewModel() {
    fun onConfirmClicked() {
        onboardingApi.navigate(FlowEntryDestination.MainPage)
    }

    fun logout(context: Context) {
        // Runs in viewModelScope, so clearing the view model cancels an unfinished logout.
        viewModelScope.launch {
            loginComponentApi.logout(context = context)
        }
    }
}
