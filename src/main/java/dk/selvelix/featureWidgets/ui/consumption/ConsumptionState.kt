package dk.selvelix.featureWidgets.ui.consumption

import com.squareup.moshi.JsonClass
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.sharedEntities.Period

/** What the consumption widget shows. */
sealed class ConsumptionState {
    @JsonClass(generateAdapter = true)
    data class Content(
        val consumption: WidgetConsumption,
        val period: Period,
    ) : ConsumptionState()

    @JsonClass(generateAdapter = true)
    class Empty : ConsumptionState()

    @JsonClass(generateAdapter = true)
    class Error : ConsumptionState()

    @JsonClass(generateAdapter = true)
    class Unauthorized : ConsumptionState()
}
