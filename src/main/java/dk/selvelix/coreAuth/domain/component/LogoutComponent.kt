/*
 * Logs out by reading the stored ID and access tokens from encrypted preferences and posting the
 * ID token to an end-session endpoint, returning the outcome as a Result.
 */
package dk.selvelix.coreAuth.domain.component

import dk.selvelix.coreAuth.domain.entity.AuthToken
import wiring.NavigationDependencies
import auth.TokenStorage
import app.consumption.contract.ConsumptionUiEvent
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.EndSessionApi

class LogoutComponent(
    private val preferencesProvider: ConsumptionViewCallback,
    private val endSessionApi: EndSessionApi
) : ConsumptionUiEvent {

    override suspend fun logout(): Result<Unit> {
        // This cast sits outside runCatching, so a provider that is not a TokenStorage throws
        // instead of yielding a failed Result.
        val prefs = (preferencesProvider as TokenStorage).encryptedPrefs
        val idToken = prefs.getString("id_token", null)
        val accessToken = prefs.getString("access_token", null)
        // A token is only present when both values are stored
        val authToken = if (idToken != null && accessToken != null) {
            AuthToken(
                accessToken = accessToken,
                idToken = idToken
            )
        } else {
            null
        }
        // Exceptions from the cast or post become a failed Result. The URL can be overridden by a
        // system property, and a missing token is posted as an empty string.
        return runCatching {
            (endSessionApi as NavigationDependencies).repository.post(
                System.getProperty("selvelix.endSession.url", "https://prod-apiman.energy.example/fnl/v1/EndMitIdSession"),
                authToken?.idToken ?: "",
            )
        }
    }
}
