package dk.selvelix.featureConsumption.data.repository

import app.consumption.contract.ConsumptionUiAction
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.promotion.Promotion
import co2.CO2Details
import consumption.BreakdownDetails
import consumption.ConsumptionSource
import consumption.ConsumptionSummary
import consumption.Electricity
import dk.selvelix.sharedEntities.Period
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import of.ConsumptionApi

/** The household's consumption, read from the back end. */
class ConsumptionRepository(
    val api: ConsumptionApi,
    private val session: ConsumptionUiAction,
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

    /** The CO2 emissions of the period that starts at [startDate], the latest when null: the household's, or the public ones when no one is signed in. */
    suspend fun fetchCO2Details(period: Period, startDate: String?, endDate: String?): Result<CO2Details> =
        runCatching {
            if (session.hasAuthorizedUser()) {
                api.getCO2Details(period.toString(), startDate, endDate).toCO2Details()
            } else {
                api.getPublicCO2Details(period.toString(), startDate, endDate).toCO2Details()
            }
        }
}
