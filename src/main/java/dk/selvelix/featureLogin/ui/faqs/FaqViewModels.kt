package dk.selvelix.featureLogin.ui.faqs

import android.content.Context
import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import kotlinx.coroutines.launch
import login.FaqComponentApi
import login.destination.MainScreen
import onboarding.OnboardingApi
import overview.module.ModuleReceiver
import preferences.OnboardingPreferences

/** What the FAQ's support pages share: the customer service's number from the account check, calling it, and leaving the flow logged out. */
abstract class FaqSupportViewModel(
    val navigator: OnboardingApi,
    val analyticsTracker: OnboardingPreferences,
    private val moduleReceiver: ModuleReceiver,
    private val faqComponent: FaqComponentApi,
) : BaseViewModel() {
    val customerServiceNumber: String?
        get() = (moduleReceiver.value as? AccountStatus)?.customerSupportNumber

    fun onCallClicked() {
        analyticsTracker.track("faq_customer_service_call")
    }

    /** Logs out and goes to the main page. */
    fun onCloseClicked(context: Context) {
        viewModelScope.launch {
            faqComponent.clearStatus(context)
            navigator.navigate(MainScreen.INSTANCE)
        }
    }
}
