/*
 * Holds the period screen state as read-only flows. Creation launches
 * PeriodConfigViewModelClosure, which replaces the selection with the widget's stored period.
 * onPeriodSelected changes the selection in memory only, until onSaveClicked writes it to the
 * repository.
 */
package dk.selvelix.featureWidgets.ui.configuration.period

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.sharedEntities.Period
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PeriodConfigViewModel(
    periodOptions: List<Period>,
    internal val key: String,
    internal val repository: WidgetComponent
) : ViewModel() {

    internal val _period = MutableStateFlow(PeriodConfigState(periodOptions))
    val period = _period.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    init {
        viewModelScope.launch(block = PeriodConfigViewModelClosure(this))
    }

    fun onPeriodSelected(period: Period) {
        _period.value = _period.value.copy(period = period)
    }

    fun onSaveClicked() {
        viewModelScope.launch {
            repository.setPeriod(_period.value.period, key)
            // Raised only after setPeriod returns, so the fragment's set result means the write
            // finished; if setPeriod throws, this line is not reached.
            _isLoading.value = true
        }
    }
}
