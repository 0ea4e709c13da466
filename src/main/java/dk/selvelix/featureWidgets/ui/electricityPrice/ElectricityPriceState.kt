/*
 * Models what the electricity price widget shows: either a price with a time flag, or an error.
 * Both subclasses get Moshi-generated JSON adapters.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import com.squareup.moshi.JsonClass
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice

sealed class ElectricityPriceState {
    @JsonClass(generateAdapter = true)
    data class Content(val electricityPrice: WidgetElectricityPrice, val showTime: Boolean) :
        ElectricityPriceState()

    @JsonClass(generateAdapter = true)
    class Error : ElectricityPriceState()
}
