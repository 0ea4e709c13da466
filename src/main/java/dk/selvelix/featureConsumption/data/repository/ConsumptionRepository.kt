package dk.selvelix.featureConsumption.data.repository

import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import app.promotion.Promotion
import consumption.ConsumptionSource
import consumption.ConsumptionSummary
import consumption.Electricity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import of.ConsumptionApi

/** The household's consumption, read from the back end. */
class ConsumptionRepository(val api: ConsumptionApi) : ConsumptionSource {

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
}
