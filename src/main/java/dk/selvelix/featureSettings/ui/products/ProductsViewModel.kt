/*
 * Loads product links through the settings component and publishes them as a state flow that
 * starts at Loading and becomes Data or Failure. The first load runs at construction, and retry
 * reruns the same method. Back presses and link taps go to the onboarding API.
 */
package dk.selvelix.featureSettings.ui.products

import androidx.lifecycle.viewModelScope
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import app.settings.ProductLink as Link
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import externalLink.ExternalLink
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import dk.selvelix.coreUi.base.BaseViewModel
import onboarding.OnboardingApi

class ProductsViewModel(
    private val repository: OnboardingApi,
    private val component: SettingsComponent,
) : BaseViewModel() {
    private val refreshTrigger = MutableStateFlow<UiState<List<Link>>>(Loading)
    val linksState: StateFlow<UiState<List<Link>>> = refreshTrigger.asStateFlow()

    init {
        fetchProductsLinks()
    }

    fun navigateBack() {
        // Does nothing when no handler is set.
        repository.handler?.onBackPressed()
    }

    fun onProductClicked(link: Link) {
        repository.navigate(ExternalLink(link.url))
    }

    fun fetchProductsLinks() {
        // Tied to viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            component.fetchProductsLinks()
                .onSuccess {
                    refreshTrigger.value = Data(it)
                }.onFailure {
                    refreshTrigger.value = Failure(it)
                }
        }
    }
}
