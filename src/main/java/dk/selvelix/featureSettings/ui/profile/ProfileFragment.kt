/*
 * Hosts the profile screen in a Compose fragment and turns each UI action from ProfileScreen into
 * navigation, an analytics signal, a toast message or a coroutine on the view model. The
 * composable content collects the view model's profileState and isLoading flows and emits a
 * loading indicator while loading. It then hands the collected state and a single action callback
 * to ProfileScreen. The callback handles WhatsNewClicked itself through WhatsNewUtils and sends
 * every other action through the view model's repository, analytics, logger and coroutine scope.
 * onCreate registers the view model as an observer of the fragment's lifecycle.
 */
package dk.selvelix.featureSettings.ui.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.telemetrydeck.sdk.TelemetryManager
import login.destination.FlowEntryDestination
import onboarding3.OnboardingScreens
import dk.selvelix.R
import dk.selvelix.coreAnalytics.loginStatusOf as loginStatus
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureWhatsNew.WhatsNewUtils
import dk.selvelix.sharedUi.state.GenericLoadingState as LoadingIndicator
import kotlinx.coroutines.launch
import nl.ToastMessage
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.onboarding.state.Back
import app.onboarding.state.ChangeLocation
import app.onboarding.state.CopyCustomerNumber
import app.onboarding.state.CopyInstallationNumber
import app.onboarding.state.DismissDynamicOnboarding
import app.onboarding.state.HomeProfile
import app.onboarding.state.CompanyProducts as SelvelixProducts
import app.onboarding.state.OpenSettings
import app.onboarding.state.WhatsNewClicked

class ProfileFragment : BaseComposeFragment<ProfileViewModel>() {
    /**
     * Resolved lazily through Koin's viewModel delegate, so ComposableContent and onCreate share
     * one instance that lives in this fragment's ViewModelStore.
     */
    val viewModel: ProfileViewModel by viewModel()
    
    /**
     * Fetched from Koin when the fragment is constructed, not lazily as the view model is.
     */
    val whatsNew: WhatsNewUtils = get()
    
    @Composable
    override fun ComposableContent() {
        // collectAsState starts from each StateFlow's current value, and every new emission
        // recomposes this content.
        val profileState by viewModel.profileState.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        
        // The indicator is emitted in addition to ProfileScreen, not instead of it, so the screen
        // still renders while isLoading is true.
        if (isLoading) {
            LoadingIndicator()
        }
        
        // This value is read during composition and captured by the action callback below, which
        // passes it to showWhatsNew when WhatsNewClicked arrives.
        val openWhatsNewState = whatsNew.rememberStyleColors()
        ProfileScreen(
            { uiAction ->
                if (uiAction !is WhatsNewClicked) {
                    // The view model and repository are read once for each action, so every branch
                    // below works on the same instances.
                    val profileViewModel = viewModel
                    val profileRepository = profileViewModel.profileRepository
                    
                    when (uiAction) {
                        // If the repository's handler is null, the safe call makes Back do
                        // nothing.
                        Back.INSTANCE -> profileRepository.handler?.onBackPressed()
                        
                        is HomeProfile -> {
                            // pendingHomeOnboarding picks the target. When it is true, a
                            // home_profile_promo_click signal is sent and the dynamic onboarding
                            // flow opens; when it is false, the home profile destination opens
                            // without any signal.
                            val destination = if (uiAction.pendingHomeOnboarding) {
                                val analyticsParameters = emptyMap<String, String>()
                                val profileAnalytics = profileViewModel.profileAnalytics
                                // The parameter map has one entry, login_status, derived from the
                                // current session state. Adding that pair to an empty map yields a
                                // one-entry map.
                                TelemetryManager.signal(
                                    "home_profile_promo_click",
                                    null,
                                    analyticsParameters + (
                                        "login_status" to
                                            loginStatus(profileAnalytics.consumptionUiAction.getSessionState())
                                        )
                                )
                                FlowEntryDestination.DynamicOnboardingFlow
                            } else {
                                OnboardingScreens.homeProfileDestination
                            }
                            profileRepository.navigate(destination)
                        }
                        
                        // A dismiss first sends home_profile_promo_dismiss and then launches
                        // ProfileViewModelHandleUserActionsClosure on viewModelScope with the view
                        // model's dispatcher. The coroutine is cancelled if the view model is
                        // cleared.
                        DismissDynamicOnboarding.INSTANCE -> {
                            val analyticsParameters = emptyMap<String, String>()
                            val profileAnalytics = profileViewModel.profileAnalytics
                            TelemetryManager.signal(
                                "home_profile_promo_dismiss",
                                null,
                                analyticsParameters + (
                                    "login_status" to
                                        loginStatus(profileAnalytics.consumptionUiAction.getSessionState())
                                    )
                            )
                            profileViewModel.viewModelScope.launch(
                                profileViewModel.dispatcherProvider.dispatcher,
                                block = ProfileViewModelHandleUserActionsClosure(profileViewModel)
                            )
                        }
                        
                        // Both copy actions only post a toast with a localized confirmation
                        // through logger.send; this callback writes nothing to the clipboard
                        // itself.
                        CopyCustomerNumber.INSTANCE -> {
                            val toastMessage = ToastMessage(
                                profileViewModel.profileActionHandler.getString(
                                    R.string.settings_profile_customer_number_copied_to_clipboard
                                )
                            )
                            profileViewModel.logger.send(toastMessage)
                        }
                        
                        CopyInstallationNumber.INSTANCE -> {
                            val toastMessage = ToastMessage(
                                profileViewModel.profileActionHandler.getString(
                                    R.string.settings_profile_installation_number_copied_to_clipboard
                                )
                            )
                            profileViewModel.logger.send(toastMessage)
                        }
                        
                        // This signal has the same shape as the promo events and is sent before
                        // navigating to the location change destination.
                        ChangeLocation.INSTANCE -> {
                            val analyticsParameters = emptyMap<String, String>()
                            val profileAnalytics = profileViewModel.profileAnalytics
                            TelemetryManager.signal(
                                "profile_change_location_click",
                                null,
                                analyticsParameters + (
                                    "login_status" to
                                        loginStatus(profileAnalytics.consumptionUiAction.getSessionState())
                                    )
                            )
                            
                            profileRepository.navigate(OnboardingScreens.locationChangeDestination)
                        }
                        
                        // Products and settings navigate directly and send no analytics signal.
                        SelvelixProducts.INSTANCE -> profileRepository.navigate(OnboardingScreens.productsDestination)
                        
                        OpenSettings.INSTANCE -> profileRepository.navigate(OnboardingScreens.settingsDestination)
                        
                        WhatsNewClicked.INSTANCE -> Unit
                    }
                } else {
                    // The what's-new UI is shown through parentFragmentManager, that is, the
                    // manager of the fragment that hosts this one.
                    whatsNew.showWhatsNew(parentFragmentManager, openWhatsNewState)
                }
            },
            profileState
        )
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model here ties its lifecycle callbacks to this fragment, which
        // requires ProfileViewModel to be a LifecycleObserver.
        lifecycle.addObserver(viewModel)
    }
    
}
