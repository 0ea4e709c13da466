package app.consumption.contract

/** Ends the MitID session at the back end. */
interface ConsumptionUiEvent {
    suspend fun logout(): Result<Unit>
}
