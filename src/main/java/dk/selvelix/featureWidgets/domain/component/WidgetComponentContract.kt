package dk.selvelix.featureWidgets.domain.component

import android.content.Context
import androidx.glance.state.GlanceStateDefinition
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.sharedEntities.Period
import widget.WidgetGreenEnergy

/** The widgets' data from the back end, and the widgets' stored state. */
interface WidgetComponentContract {
    suspend fun fetchConsumption(period: Period): Result<WidgetConsumption>

    suspend fun fetchCurrentConsumption(period: Period): Result<WidgetCurrentConsumption>

    suspend fun fetchCurrentElectricityPrice(refresh: Boolean): Result<WidgetElectricityPrice>

    suspend fun fetchElectricityPrice(refresh: Boolean): Result<WidgetElectricityPrice>

    suspend fun fetchGreenEnergy(): Result<WidgetGreenEnergy>

    suspend fun <T> updateWidgetState(context: Context, glanceIds: List<*>, definition: GlanceStateDefinition<T?>, state: T?)
}
