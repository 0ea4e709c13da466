package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen

import dk.selvelix.coreAnalytics.AnalyticsTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import contracts.MultipleLocationsComponent
import events.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.CrashReporter
import onboarding.LocationSelection
import viewmodel.BaseViewModel

class MultipleLocationsViewModel(
    private val component: MultipleLocationsComponent,
    private val analytics: AnalyticsTracker,
) : BaseViewModel(), DefaultLifecycleObserver {
    val locations = component.getStateFlow()
        .mapNotNull { state -> state.toUiState() }

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track(AnalyticsEvent.MultipleLocations)
    }

    fun onLocationSelected(locationId: String) {
        viewModelScope.launch {
            // Find the domain location by ID and delegate to component
            val state = component.getStateFlow().first()
            val location = state.locations.find { it.id == locationId }
            if (location != null) {
                withContext(Dispatchers.IO) {
                    component.handleEvent(LocationSelection(location))
                }
            } else {
                CrashReporter.report(
                    IllegalStateException("Location with ID $locationId is not found")
                )
            }
        }
    }
}
