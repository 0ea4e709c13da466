package consumption

import app.format.UiState
import kotlinx.coroutines.flow.Flow

/** Where the consumption summary comes from. */
interface ConsumptionSource {
    fun getConsumptionSummary(): Flow<UiState<ConsumptionSummary>>
}
