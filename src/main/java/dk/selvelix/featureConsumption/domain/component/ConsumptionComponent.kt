/*
 * Exposes consumption data from the repository to callers as Kotlin Result values. fetchTelviLor
 * catches exceptions and reports any failure to CrashLogger. fetchCO2Details asks auth whether a
 * user is authorized and, for each call, picks either the authorized or the public CO2 source.
 * Breakdown and public consumption calls pass the repository's Result through without changes.
 */
package dk.selvelix.featureConsumption.domain.component

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import logging.CrashLogger
import qf.ConsumptionComponentApi
import dk.selvelix.featureConsumption.data.repository.ConsumptionRepository as ConsumptionRepositoryApi
import co2.CO2Details
import app.consumption.contract.ConsumptionUiAction as AuthComponentApi
import consumptiondata.TelviLor
import qf.PublicConsumption

public class ConsumptionComponent(
    private val repository: ConsumptionRepositoryApi,
    private val auth: AuthComponentApi
) : ConsumptionComponentApi {
    /**
     * Read from the repository once, when the component is constructed.
     */
    override val consumptionCostInfo = repository.consumptionCostInfo

    /** Whether the consumption graph's swipe introduction has been shown. */
    val storedFlag = repository.graphOnboardingShown

    override suspend fun fetchTelviLor(
        period: Period,
        measurementType: MeasurementUnit,
        queryDate: String?,
        endDate: String?
    ): Result<TelviLor> =
        runCatching {
            // Any exception thrown here becomes a Result.failure instead of reaching the caller.
            repository.getTelviLor(period, measurementType, queryDate, endDate)
        }.onFailure {
            CrashLogger.report(it)
        }


    override suspend fun fetchCO2Details(period: Period, queryDate: String?, endDate: String?): Result<CO2Details> =
        runCatching {
            // Checked on every call, so the source follows the current login state; failures are
            // wrapped but not reported to CrashLogger.
            if (auth.hasAuthorizedUser()) {
                repository.getCO2Details(period, queryDate, endDate)
            } else {
                repository.getPublicCO2Details(period, queryDate, endDate)
            }
        }

    /**
     * The repository already returns a Result, so nothing is added here; exceptions thrown by the
     * repository reach the caller.
     */
    override suspend fun getBreakdownDetails(period: String, queryDate: String, endDate: String): Result<Breakdown> =
        repository.getBreakdown(period, queryDate, endDate)

    override suspend fun getPublicConsumption(): Result<PublicConsumption> =
        repository.getPublicConsumption()
}
