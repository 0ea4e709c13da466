/*
 * Saves the include-tax switch. setIncludeTax starts a coroutine in viewModelScope that runs the
 * closure, so the call returns before storage is updated.
 */
package dk.selvelix.sharedUi.taxInfoScreen

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import kotlinx.coroutines.launch

class CheapestTimeInfoViewModel(
    internal val storage: LocalPrefsStorage
) : BaseViewModel() {
    fun setIncludeTax(isChecked: Boolean) {
        viewModelScope.launch(block = CheapestTimeInfoViewModelSetIncludeTaxClosure(this, isChecked))
    }
}
