package dk.selvelix.featurePrice.ui.details.breakdownSheet

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featurePrice.domain.component.PriceComponent
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The breakdown of an hour's price: follows the stored include-tax choice and stores the user's change of it. */
class BreakdownSheetViewModel(
    priceBreakdownData: PriceBreakdownData,
    private val component: PriceComponent,
) : BaseViewModel() {

    val state: Flow<PriceBreakdownData> =
        component.observePriceDetails().map { priceBreakdownData.copy(includeTax = it) }

    fun setIncludeTax(includeTax: Boolean) {
        viewModelScope.launch { component.saveTaxPreference(includeTax) }
    }
}
