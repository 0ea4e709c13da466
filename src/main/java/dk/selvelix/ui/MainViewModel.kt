/*
 * Holds the main screen's state as flows, starts its background jobs on creation, and routes
 * navigation. Selected-tab and status-message state are written by the methods below, while
 * loggedIn is derived from the auth token and the stored profile. Widget deeplinks that need login
 * are parked in pendingDeeplink and send the user to login. Attaching a navigator replays the
 * destinations queued in navigationHandler.
 */
package dk.selvelix.ui

import qe.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import contracts.MainComponentApi as ComponentMarker
import login.destination.FlowEntryDestination
import dk.selvelix.coreAuth.domain.entity.SessionState
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.domain.entity.MainPageTab
import dk.selvelix.featureWidgets.domain.WidgetManager
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import coreNavigation.Destination
import coreNavigation.Navigator
import onboarding.OnboardingApi
import onboarding.OnboardingCompletion
import preferences.OnboardingPreferences
import app.consumption.contract.ProfileBaseRepository
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.coreAuth.domain.component.SessionComponent
import dk.selvelix.domain.entity.StatusMessage
import auth.TokenStorage

public class MainViewModel internal constructor(
    internal val domainComponent: ComponentMarker,
    internal val settingsRepository: ProfileBaseRepository,
    internal val modelStorage: ProfileStorage,
    internal val navigationHandler: OnboardingApi,
    private val config: AnalyticsTracker,
    internal val widgetRepository: WidgetManager,
    private val locationService: OnboardingPreferences,
) : BaseViewModel() {

    /**
     * Set only when a login-requiring link arrives for an unauthorized session, and cleared after
     * navigating to a link's destination.
     */
    internal var pendingDeeplink: WidgetDeeplink? = null

    /**
     * Starts with every MainPageTab entry, in declaration order.
     */
    internal val tabs: MutableStateFlow<List<MainPageTab>> = MutableStateFlow(MainPageTab.entries)
    internal val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    internal val selectedTab: MutableStateFlow<MainPageTab> = MutableStateFlow(MainPageTab.OVERVIEW)
    /**
     * Read-only view of selectedTab, so outside readers cannot change the tab except through
     * onTabClick.
     */
    internal val selectedTabFlow: StateFlow<MainPageTab> = selectedTab.asStateFlow()

    private val _loggedIn: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal val loggedInFlow: StateFlow<Boolean> = _loggedIn.asStateFlow()

    /**
     * Holds the last result of getStatusMessage; it is null before the first fetch and whenever
     * getOrNull yields null.
     */
    private val _selectedLocation: MutableStateFlow<StatusMessage?> = MutableStateFlow(null)
    internal val selectedLocationFlow: StateFlow<StatusMessage?> = _selectedLocation.asStateFlow()

    /**
     * Requires authComponent to be a SessionComponent whose authStorage is a TokenStorage, or the
     * casts throw during construction. Token presence is deduplicated, so a token changing from
     * one value to another (both true) does not re-emit. It is combined with the profile's
     * locationId through MainViewModelLoggedInClosure, and any result other than true maps to
     * false. Started eagerly, so it reads false until the first combined value.
     */
    internal val loggedIn: StateFlow<Boolean> =
        combine(
            ((domainComponent.authComponent as SessionComponent).authStorage as TokenStorage).accessTokenFlow
                .map { it != null }
                .distinctUntilChanged(),
            modelStorage.observe().map { it.locationId },
            MainViewModelLoggedInClosure(),
        )
            .map { it == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // These five jobs start concurrently in viewModelScope and are cancelled with it; launch
        // order does not order their work.
        viewModelScope.launch(block = MainViewModelHandleInitialNavigationClosure(this))
        viewModelScope.launch(block = MainViewModelObserveAppRatingEventsClosure(this))
        viewModelScope.launch(block = MainViewModelObserveDeliveryAreaClosure(this))
        viewModelScope.launch(block = MainViewModelObserveSelectedLocationClosure(this))
        viewModelScope.launch(block = MainViewModelClosure(this))
    }

    public suspend fun handleWidgetDeeplink(deeplink: WidgetDeeplink) {
        // With login required and no authorized user, the link is kept and login opened only when
        // the state is NOT_AUTHORIZED; in any other state nothing happens.
        if (deeplink.requiresLogin && !domainComponent.authComponent.hasAuthorizedUser()) {
            if (domainComponent.authComponent.getSessionState() == SessionState.NOT_AUTHORIZED) {
                // Keep the deeplink while the session is not authorized
                pendingDeeplink = deeplink
                navigationHandler.navigate(FlowEntryDestination.Login)
            }
        } else {
            // Waits 300 ms before navigating, then clears any parked link.
            delay(300)
            navigationHandler.navigate(deeplink.destination)
            pendingDeeplink = null
        }
    }

    /**
     * Queue [A, OnboardingCompletion, B] where navigate(A) returns false and navigate(B) returns
     * true leaves [A] queued. OnboardingCompletion always counts as handled.
     */
    public fun setNavigationHandler(handler: Navigator?) {
        if (handler != null) {
            navigationHandler.handler = handler
            // Hand the pending destinations to the new handler
            val pendingDestinations = navigationHandler.pendingDestinations
            if (pendingDestinations.isNotEmpty()) {
                val processed = mutableListOf<Destination>()
                pendingDestinations.forEach { destination ->
                    val handled = when (destination) {
                        is OnboardingCompletion -> {
                            handler.onOnboardingCompletion()
                            true
                        }
                        else -> handler.navigate(destination)
                    }
                    if (handled) {
                        processed.add(destination)
                    }
                }
                // Removing after the loop avoids changing the collection while iterating it.
                pendingDestinations.removeAll(processed)
            }
        } else {
            navigationHandler.handler = null
        }
    }

    fun onNewWidgetDeeplink(deeplink: WidgetDeeplink) {
        // Launched so callers need not suspend; the 300 ms wait runs inside the coroutine.
        viewModelScope.launch(block = MainViewModelOnNewWidgetDeeplinkClosure(this, deeplink))
    }

    fun refreshWidgets() {
        viewModelScope.launch(block = MainViewModelRefreshWidgetsClosure(this))
    }

    fun verifyAccount() {
        viewModelScope.launch(block = MainViewModelVerifyAccountClosure(this))
    }

    /** Shows the back end's status message for whoever uses the app; none when it has none or can't be reached. */
    fun getStatusMessage() {
        viewModelScope.launch {
            _selectedLocation.value = domainComponent.getStatusMessage().getOrNull()
        }
    }

    fun onTabClick(tab: MainPageTab) {
        // Accepts any tab without checking that it is in tabs.
        selectedTab.value = tab
    }
}
