/*
 * Holds one widget's include-tax choice and stores it through the repository. On creation it loads
 * the saved value, setTaxEnabled changes it only in memory, and onSaveClicked writes it. isLoading
 * starts false and turns true only after the write returns.
 */
package dk.selvelix.featureWidgets.ui.configuration.includeTax

import androidx.lifecycle.viewModelScope
import dk.selvelix.featureWidgets.domain.component.WidgetComponentContract
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IncludeTaxConfigViewModel(
    internal val key: String?,
    internal val repository: WidgetComponentContract
) : BaseViewModel() {

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Internal so that IncludeTaxConfigViewModelClosure can put the loaded value here.
     */
    internal val _includeTax: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val includeTax: StateFlow<Boolean> = _includeTax

    init {
        // If the load finishes after the user has toggled, the stored value replaces their choice.
        viewModelScope.launch(block = IncludeTaxConfigViewModelClosure(this))
    }

    fun setTaxEnabled(value: Boolean) {
        _includeTax.value = value
    }

    fun onSaveClicked() {
        viewModelScope.launch {
            (repository as WidgetComponent).setTaxEnabled(_includeTax.value, key)
            // Set after the suspending write, so the fragment sees true only once saving has
            // returned.
            _isLoading.value = true
        }
    }
}
