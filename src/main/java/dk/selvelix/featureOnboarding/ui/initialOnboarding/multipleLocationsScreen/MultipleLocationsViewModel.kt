/*
 * Exposes the onboarding component's state only once it holds at least one location. Tracks a
 * screen event when the observed lifecycle is created. Turns a selected location ID back into a
 * domain LocationSelection event for the component.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen

import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.AnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent as MultipleLocationsComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.CrashReporter
import onboarding.LocationSelection
import dk.selvelix.coreUi.base.BaseViewModel

class MultipleLocationsViewModel(
    private val component: MultipleLocationsComponent,
    private val analytics: AnalyticsTracker,
) : BaseViewModel(), DefaultLifecycleObserver {
    /**
     * Drops every state whose location list is empty, so collectors never see such a state.
     */
    val locations = component.getStateFlow()
        .mapNotNull { state -> state.takeIf { it.locations.isNotEmpty() } }

    /**
     * Runs only because the fragment adds this object as a lifecycle observer.
     */
    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent("initial_onboarding_multiple_locations"))
    }

    fun onLocationSelected(locationId: String) {
        viewModelScope.launch {
            // Find the domain location by ID and delegate to component
            val state = component.getStateFlow().first()
            val location = state.locations.find { it.id == locationId }
            if (location != null) {
                // Hands the event to the component on the IO dispatcher rather than the main
                // thread.
                withContext(Dispatchers.IO) {
                    component.handleEvent(LocationSelection(location))
                }
            } else {
                // An unknown ID is reported instead of thrown, so no event is sent and the
                // coroutine ends quietly.
                CrashReporter.logError(
                    IllegalStateException("Location with ID $locationId is not found")
                )
            }
        }
    }
}
