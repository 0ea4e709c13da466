package dk.selvelix.ui

import app.login.LoginLockedState
import app.settings.LocalPrefs
import dk.selvelix.coreAuth.domain.entity.SessionState
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.domain.entity.MainPageTab
import dk.selvelix.featureLogin.ui.LoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import login.destination.FlowEntryDestination
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Logged in: the session has a token and a location is chosen. */
internal class MainViewModelLoggedInClosure : suspend (Boolean, String) -> Boolean {
    override suspend fun invoke(hasToken: Boolean, locationId: String): Boolean = hasToken && locationId.isNotEmpty()
}

/** The first screen: the main page, and over it the PIN lock while a user is signed in. */
internal class MainViewModelHandleInitialNavigationClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationHandler.navigate(FlowEntryDestination.MainPage)
        if (viewModel.domainComponent.authComponent.getSessionState() == SessionState.AUTHORIZED) {
            viewModel.navigationHandler.navigate(LoginLockedState(LoginType.Lock))
        }
    }
}

/**
 * When and how often the app asks for a rating is not in the code that came in: nothing here opens
 * the rating sheet (see the README).
 */
internal class MainViewModelObserveAppRatingEventsClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The price widgets follow the chosen price area. */
internal class MainViewModelObserveDeliveryAreaClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit, KoinComponent {
    override suspend fun invoke(scope: CoroutineScope) {
        get<LocalPrefsStorage>().settingsFlow()
            .map { (it as LocalPrefs).deliveryArea }
            .distinctUntilChanged()
            .drop(1)
            .collect(DeliveryAreaCollector(viewModel))
    }
}

/** The status message is fetched again whenever the profile (and with it the chosen location) changes. */
internal class MainViewModelObserveSelectedLocationClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.modelStorage.observe().map { it.locationId }.distinctUntilChanged().collect {
            viewModel.getStatusMessage()
        }
    }
}

/** A change of log-in starts again on the overview tab, and opens a widget's screen that waited for the log-in. */
internal class MainViewModelClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loggedIn.drop(1).collect { loggedIn ->
            viewModel.selectedTab.value = MainPageTab.OVERVIEW
            val pending = viewModel.pendingDeeplink
            if (loggedIn && pending != null) viewModel.handleWidgetDeeplink(pending)
        }
    }
}
