package dk.selvelix.featureConsumption.data.repository

import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.promotion.Promotion
import co2.CO2Details
import consumption.BreakdownDetails
import consumption.ConsumptionSource
import consumptiondata.TelviLor
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedEntities.MeasurementUnit
import consumption.ConsumptionSummary
import consumption.Electricity
import dk.selvelix.sharedEntities.Period
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import of.ConsumptionApi
import preferences.onboardingDataStore
import preferences.onboardingGraphShownKey

/** The household's consumption, read from the back end. */
class ConsumptionRepository(
    val api: ConsumptionApi,
    private val onboardingStorage: OnboardingStorage,
) : ConsumptionSource {

    override fun getConsumptionSummary(): Flow<UiState<ConsumptionSummary>> = flow {
        emit(Loading)
        val summary = runCatching { api.fetchConsumptionSummary() }
        emit(
            summary.fold(
                { dto -> Data(ConsumptionSummary(dto.electricity?.let { Electricity(it.dateTitle, it.consumptionTitle) })) },
                { Failure(it) },
            )
        )
    }

    /** The promotions shown to users who are not logged in. */
    suspend fun getPublicConsumption(): Result<List<Promotion>> =
        runCatching { api.fetchPublicConsumption("android").promotions.map { it.toDomain() } }

    /** The consumption by category of the months that [startDate] and [endDate] fall in, in [unit]; the server's choice for what is null. */
    suspend fun getBreakdownDetails(startDate: String?, endDate: String?, unit: String?): Result<BreakdownDetails> =
        runCatching { api.getBreakdownDetails(startDate, endDate, unit).toDomain() }

    /** Whether the CO2 details need no reload once loaded; nothing in the app changes it. */
    val consumptionCostInfo: Flow<Boolean> = flowOf(true)

    /** Whether the consumption graph's swipe introduction has been shown. */
    val graphOnboardingShown: Flow<Boolean> =
        onboardingStorage.context.onboardingDataStore.data.map { it[onboardingGraphShownKey] ?: false }

    /** The household's CO2 emissions of the period that starts at [startDate], the latest when null. */
    suspend fun getCO2Details(period: Period, startDate: String?, endDate: String?): CO2Details =
        api.getCO2Details(period.toString(), startDate, endDate).toCO2Details()

    /** The public CO2 emissions, for users who are not signed in. */
    suspend fun getPublicCO2Details(period: Period, startDate: String?, endDate: String?): CO2Details =
        api.getPublicCO2Details(period.toString(), startDate, endDate).toCO2Details()

    /** The household's consumption of the period from [queryDate] to [endDate] in [unit], the latest period when they are null. */
    suspend fun getTelviLor(period: Period, unit: MeasurementUnit, queryDate: String?, endDate: String?): TelviLor =
        api.getTelviLor(period.toString(), unit.toString(), queryDate, endDate).toTelviLor(period)

    /** What the household used its electricity on in the period from [queryDate] to [endDate]. */
    suspend fun getBreakdown(period: String, queryDate: String, endDate: String?): Result<Breakdown> =
        runCatching { getTelviLor(Period.fromString(period)!!, MeasurementUnit.KWH, queryDate, endDate).breakdown!! }
}
