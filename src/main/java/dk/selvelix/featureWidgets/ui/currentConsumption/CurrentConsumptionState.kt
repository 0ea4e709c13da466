/*
 * Lists the four states of the current-consumption widget as a sealed hierarchy stored through
 * Moshi. Only Content carries data, the consumption and its period; the other three are classes
 * without fields, created anew on each decode.
 */
package dk.selvelix.featureWidgets.ui.currentConsumption

import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import dk.selvelix.sharedEntities.Period

import com.squareup.moshi.JsonClass

sealed class CurrentConsumptionState {
    @JsonClass(generateAdapter = true)
    data class Content(
        val consumption: WidgetCurrentConsumption,
        val period: Period,
    ) : CurrentConsumptionState()

    @JsonClass(generateAdapter = true)
    class Empty : CurrentConsumptionState()

    @JsonClass(generateAdapter = true)
    class Error : CurrentConsumptionState()

    @JsonClass(generateAdapter = true)
    class Unauthorized : CurrentConsumptionState()
}
