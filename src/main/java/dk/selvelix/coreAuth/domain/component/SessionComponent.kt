/*
 * Clears local and MSAL session data, and reports whether a session and a user are present based
 * on the stored access token and the stored profile.
 */
package dk.selvelix.coreAuth.domain.component

import android.content.Context
import overview.module.ModuleReceiver
import overview.module.ModuleStatusReceiver
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.PreferencesStore
import dk.selvelix.coreAuth.domain.entity.SessionState
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage

class SessionComponent(
    internal val authStorage: ConsumptionViewCallback, // Api token cache
    private val userStorage: PreferencesStore,
    private val userCache: ModuleStatusReceiver,
    private val modelStorage: ProfileStorage,
    private val authComponent: AuthComponent,
    private val sessionCache: ModuleReceiver
) : ConsumptionUiAction {
    /**
     * Local stores are cleared first and MSAL accounts last; the cast below requires authComponent
     * to be an MSALAuthComponent, otherwise a ClassCastException is thrown after the local data is
     * already gone.
     */
    override suspend fun clearSession(context: Context) {
        clearUser()

        authStorage.clearAccessToken()
        userStorage.clearPins()
        sessionCache.set(null)

        (authComponent as MSALAuthComponent).clearTokens(context)
    }

    override suspend fun clearUser() {
        userCache.set(null)
        modelStorage.updateValue(null)
    }

    override fun getSessionState(): SessionState {
        // Authorization depends only on whether a cached access token exists; its value is not
        // inspected.
        val authorized = authStorage.getAccessToken() != null

        return if (authorized) {
            SessionState.AUTHORIZED
        } else {
            SessionState.NOT_AUTHORIZED
        }
    }

    override fun hasAuthorizedUser(): Boolean {
        // A user counts as authorized only with a token and a non-blank locationId in the stored
        // profile.
        return getSessionState() == SessionState.AUTHORIZED &&
            !modelStorage.value.locationId.isBlank()
    }
}
