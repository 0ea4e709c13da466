package dk.selvelix.ui

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import component.ComponentMarker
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
import navigation.Destination
import navigation.Navigator
import onboarding.OnboardingApi
import onboarding.OnboardingCompletion
import preferences.OnboardingPreferences
import app.consumption.contract.ProfileBaseRepository
import viewmodel.BaseViewModel

public class MainViewModel internal constructor(
    internal val domainComponent: ComponentMarker,
    private val settingsRepository: ProfileBaseRepository,
    private val modelStorage: ProfileStorage,
    internal val navigationHandler: OnboardingApi,
    private val config: AnalyticsTracker,
    internal val widgetRepository: WidgetManager,
    private val locationService: OnboardingPreferences,
) : BaseViewModel() {

    private var pendingDeeplink: WidgetDeeplink? = null

    private val mainPageTabs: MutableStateFlow<List<MainPageTab>> = MutableStateFlow(MainPageTab.entries)
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _selectedTab: MutableStateFlow<MainPageTab> = MutableStateFlow(MainPageTab.OVERVIEW)
    internal val selectedTabFlow: StateFlow<MainPageTab> = _selectedTab.asStateFlow()

    private val _loggedIn: MutableStateFlow<Boolean> = MutableStateFlow(true)
    internal val loggedInFlow: StateFlow<Boolean> = _loggedIn.asStateFlow()

    private val _selectedLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    internal val selectedLocationFlow: StateFlow<Location?> = _selectedLocation.asStateFlow()

    internal val loggedIn: StateFlow<Boolean> =
        combine(
            domainComponent.authComponent.authStorage.accessTokenFlow
                .map { it != null }
                .distinctUntilChanged(),
            settingsRepository.storage.selectedLocation,
            MainViewModelLoggedInClosure(),
        )
            .map { it == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch(block = MainViewModelHandleInitialNavigationClosure(this))
        viewModelScope.launch(block = MainViewModelObserveAppRatingEventsClosure(this))
        viewModelScope.launch(block = MainViewModelObserveDeliveryAreaClosure(this))
        viewModelScope.launch(block = MainViewModelObserveSelectedLocationClosure(this))
        viewModelScope.launch(block = MainViewModelClosure(this))
    }

    public suspend fun handleWidgetDeeplink(deeplink: WidgetDeeplink) {
        if (deeplink.requiresLogin && !domainComponent.authComponent.hasAuthorizedUser()) {
            if (domainComponent.authComponent.getSessionState() == SessionState.NOT_AUTHORIZED) {
                // Keep the deeplink while the session is not authorized
                pendingDeeplink = deeplink
                navigationHandler.navigate(FlowEntryDestination.BACK)
            }
        } else {
            delay(300)
            navigationHandler.navigate(deeplink.destination)
            pendingDeeplink = null
        }
    }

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
                pendingDestinations.removeAll(processed)
            }
        } else {
            navigationHandler.handler = null
        }
    }
}
