package app.consumption.contract

import android.content.Context
import dk.selvelix.coreAuth.domain.entity.SessionState

/** The signed-in session: its state, and clearing it. */
interface ConsumptionUiAction {
    suspend fun clearSession(context: Context)

    suspend fun clearUser()

    fun getSessionState(): SessionState

    fun hasAuthorizedUser(): Boolean
}
