package dk.selvelix.featureSettings.ui.products

import androidx.lifecycle.viewModelScope
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.sharedEntities.settings.Link
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.ExternalLink
import app.format.Data
import app.format.Failure
import uistate.Loading
import app.format.UiState
import viewmodel.BaseViewModel

class ProductsViewModel(
    private val component: SettingsComponent,
) : BaseViewModel() {
    private val refreshTrigger = MutableStateFlow<UiState<List<Link>>>(Loading)
    val linksState: StateFlow<UiState<List<Link>>> = refreshTrigger.asStateFlow()

    fun navigateBack() {
        repository.goBack()
    }

    fun onProductClicked(link: Link) {
        repository.openLink(ExternalLink(link.url))
    }

    fun fetchProductsLinks() {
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
