package qf

import co2.CO2Details
import consumptiondata.TelviLor
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import kotlinx.coroutines.flow.Flow
import app.promotion.Promotion

/** The household's consumption as the consumption screens ask for it; `ConsumptionComponent` is the app's. */
interface ConsumptionComponentApi {
    /** Whether the CO2 details need no reload once loaded. */
    val consumptionCostInfo: Flow<Boolean>

    suspend fun fetchTelviLor(period: Period, measurementType: MeasurementUnit, queryDate: String?, endDate: String?): Result<TelviLor>

    suspend fun fetchCO2Details(period: Period, queryDate: String?, endDate: String?): Result<CO2Details>

    suspend fun getBreakdownDetails(period: String, queryDate: String, endDate: String): Result<Breakdown>

    suspend fun getPublicConsumption(): Result<PublicConsumption>
}

/** The promotions of the consumption tab for users who are not logged in. */
typealias PublicConsumption = List<Promotion>
